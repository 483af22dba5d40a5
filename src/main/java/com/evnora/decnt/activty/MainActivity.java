/*
 * Hosts the four main fragments in a pager that cannot be swiped, so the bottom radio bar is the
 * only way to change page. The fragments are created once here, in the order recipes, categories,
 * calories, profile, and the adapter serves them by index. A checked radio selects the page at its
 * own position in the bar.
 */
package com.evnora.decnt.activty;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.evnora.decnt.adapter.TabPagerAdapter;
import com.evnora.decnt.fragment.CategoryFragment;
import com.evnora.decnt.fragment.NutritionTabFragment;
import com.evnora.decnt.fragment.ProfileFragment;
import com.evnora.decnt.fragment.RecipeListFragment;
import com.evnora.reight.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The start: four tabs on a pager, chosen by the bottom bar.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(new RecipeListFragment(),
                new CategoryFragment(), new NutritionTabFragment(), new ProfileFragment()));
        QMUIViewPager pager = findViewById(R.id.pager);
        // Only the bottom bar changes the page, so the two never disagree.
        pager.setSwipeable(false);
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        RadioGroup tabs = findViewById(R.id.tabs);
        // The checked id becomes the button's child index, so the radio buttons must be direct
        // children in fragment order; the third button selects index 2.
        tabs.setOnCheckedChangeListener((group, id) -> pager.setCurrentItem(group.indexOfChild(group.findViewById(id))));
    }
}
