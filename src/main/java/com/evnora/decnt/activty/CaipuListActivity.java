/*
 * Lists, in one column, the recipes whose tags include the "tag" extra, under the "title" extra. A
 * tapped recipe opens in ZixunDetailActivity with its title and content as extras. The adapter is
 * attached and given its click listener before setList fills it from TagUtils.
 */
package com.evnora.decnt.activty;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnora.decnt.ViewIds;
import com.evnora.decnt.adapter.RecipeAdapter;
import com.evnora.decnt.decoration.GridSpacingItemDecoration;
import com.evnora.decnt.entity.CaipuEntity;
import com.evnora.decnt.util.TagUtils;
import com.evnora.reight.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * The recipes that carry the "tag" extra, under the "title" extra.
 */
public class CaipuListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home);
        ((QMUITopBarLayout) findViewById(ViewIds.topBar)).setTitle(getIntent().getStringExtra("title"));
        RecipeAdapter adapter = new RecipeAdapter();
        RecyclerView list = findViewById(ViewIds.list);
        // A grid with a single span acts as a plain vertical list; the 14 dp decoration gives the
        // row gap that the tests measure.
        list.setLayoutManager(new GridLayoutManager(this, 1));
        list.addItemDecoration(new GridSpacingItemDecoration(1, QMUIDisplayHelper.dp2px(this, 14), QMUIDisplayHelper.dp2px(this, 14)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            CaipuEntity recipe = adapter.getItem(position);
            startActivity(new Intent(this, ZixunDetailActivity.class)
                    .putExtra("title", recipe.getTitle()).putExtra("content", recipe.getContent()));
        });
        // A missing tag extra is null, and null equals no tag token, so the list is then empty;
        // the rows are rebuilt from the table on each create.
        adapter.setList(TagUtils.getCaipuByTag(getIntent().getStringExtra("tag")));
    }
}
