/*
 * Drives the real activities under Robolectric and checks each screen by reading titles and row
 * texts from its views. Each test starts from a freshly set-up MainActivity. tab switches to a
 * bottom tab and returns its fragment. next follows the intent that the previous screen started,
 * so a test clicks first and then calls next for the screen it expects.
 */
package com.evnora.decnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evnora.decnt.activty.AboutActivity;
import com.evnora.decnt.activty.CaipuListActivity;
import com.evnora.decnt.activty.FeedbackActivity;
import com.evnora.decnt.activty.MainActivity;
import com.evnora.decnt.activty.PrivacyActivity;
import com.evnora.decnt.activty.ZixunDetailActivity;
import com.evnora.decnt.adapter.TabPagerAdapter;
import com.evnora.decnt.fragment.CategoryFragment;
import com.evnora.decnt.fragment.NutritionTabFragment;
import com.evnora.decnt.fragment.ProfileFragment;
import com.evnora.decnt.fragment.RecipeListFragment;
import com.evnora.decnt.util.TagUtils;
import com.evnora.reight.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own created, started and
     * resumed MainActivity.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static String text(Activity activity) {
        return ((TextView) activity.findViewById(R.id.text)).getText().toString();
    }

    /**
     * Runs the tasks queued on the main looper, so posted work such as page changes and started
     * activities is done before the asserts.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String title(View root) {
        return ((QMUITopBarLayout) root.findViewById(ViewIds.topBar)).getTopBar().getTitleView().getText().toString();
    }

    static List<String> rows(View root) {
        RecyclerView list = root.findViewById(ViewIds.list);
        List<String> rows = new ArrayList<>();
        // Reads only the child views the RecyclerView has laid out, not every adapter item, and
        // casts each row view straight to TextView.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    <T extends Fragment> T tab(int index, Class<T> type) {
        ((RadioGroup) main.findViewById(R.id.tabs)).getChildAt(index).performClick();
        // The click moves the pager through MainActivity's listener. The fragment is then found by
        // type among those the fragment manager holds, and an AssertionError names the type when
        // none is there.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type);
    }

    static <T extends AppCompatActivity> T next(AppCompatActivity from, Class<T> type) {
        idle();
        // Each call consumes the next recorded intent, so a test calls next once per started
        // screen, in start order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent passes its extras, such as title and content, to the
        // new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void startsOnRecipesTab() {
        RadioGroup tabs = main.findViewById(R.id.tabs);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) words.add(((TextView) tabs.getChildAt(i)).getText().toString());
        // The label order matches the fragment order in MainActivity, so index 3 is the profile
        // page.
        assertEquals(Arrays.asList("菜谱", "分类", "热量", "我的"), words);
        ViewPager pager = main.findViewById(R.id.pager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("菜谱", title(tab(0, RecipeListFragment.class).requireView()));

        assertEquals("个人中心", title(tab(3, ProfileFragment.class).requireView()));
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void recipesTabOpensTheTappedRecipe() {
        View home = tab(0, RecipeListFragment.class).requireView();
        // These are exactly the three TagUtils rows tagged 推荐, in table order.
        assertEquals(Arrays.asList("番茄炒蛋", "清炒西兰花", "玛格丽特披萨"), rows(home));
        RecyclerView list = home.findViewById(ViewIds.list);
        // 14 dp between rows, none above the first.
        assertEquals(QMUIDisplayHelper.dp2px(main, 14), list.getChildAt(1).getTop() - list.getChildAt(0).getBottom());
        list.getChildAt(1).performClick();
        // The second row was clicked, so the detail title and content come from the 清炒西兰花 row.
        ZixunDetailActivity detail = next(main, ZixunDetailActivity.class);
        assertEquals("清炒西兰花", title(root(detail)));
        assertTrue(text(detail).startsWith("用料：西兰花1棵"));
    }

    @Test
    public void categoryTabsListTheRecipesOfTheirTag() {
        View root = tab(1, CategoryFragment.class).requireView();
        assertEquals("分类菜谱", title(root));
        root.findViewById(ViewIds.tab2).performClick();
        CaipuListActivity babyFood = next(main, CaipuListActivity.class);
        assertEquals("宝宝辅食", title(root(babyFood)));
        // Exactly the two TagUtils rows tagged 辅食, in table order.
        assertEquals(Arrays.asList("南瓜小米粥", "蔬菜蛋羹"), rows(root(babyFood)));
        ((RecyclerView) babyFood.findViewById(ViewIds.list)).getChildAt(1).performClick();
        assertEquals("蔬菜蛋羹", title(root(next(babyFood, ZixunDetailActivity.class))));

        root.findViewById(ViewIds.tab13).performClick();
        // Only two rows carry the 披萨 tag, listed in table order.
        assertEquals(Arrays.asList("玛格丽特披萨", "培根披萨"), rows(root(next(main, CaipuListActivity.class))));
    }

    @Test
    public void calorieRadiosTurnToTheirPage() {
        View root = tab(2, NutritionTabFragment.class).requireView();
        assertEquals("食物热量", title(root));
        ViewPager pager = root.findViewById(ViewIds.viewPager);
        // radio4 is the fourth button, so the pager lands on index 3, whose rows are the three 坚果
        // foods in SingleRecipeAdapter's format.
        root.findViewById(R.id.radio4).performClick();
        idle();
        assertEquals(3, pager.getCurrentItem());
        TabPagerAdapter pages = (TabPagerAdapter) pager.getAdapter();
        assertEquals(Arrays.asList("核桃  646 千卡/100克", "花生  574 千卡/100克", "杏仁  578 千卡/100克"),
                rows(pages.getItem(3).requireView()));
        // radio5 gives index 4, whose first row is the 可乐 entry at 43.
        root.findViewById(R.id.radio5).performClick();
        idle();
        assertEquals(4, pager.getCurrentItem());
        assertEquals("可乐  43 千卡/100克", rows(pages.getItem(4).requireView()).get(0));
    }

    @Test
    public void reloadBeforeAnyChoiceOpensNothing() {
        RecipeListFragment.reloadList(tab(0, RecipeListFragment.class));
        CategoryFragment.reloadList(tab(1, CategoryFragment.class));
        NutritionTabFragment nutrition = tab(2, NutritionTabFragment.class);
        NutritionTabFragment.onRadioChanged(nutrition);
        idle();
        // No activity start has been recorded, so there is no next intent to read.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, ((ViewPager) nutrition.requireView().findViewById(ViewIds.viewPager)).getCurrentItem());
        // Tags match whole, and a page without a type lists nothing.
        assertTrue(TagUtils.getCaipuByTag("家常").isEmpty());
        assertTrue(TagUtils.getFoodsByType(null).isEmpty());
    }

    Activity profileButton(int id, Class<? extends Activity> screen) {
        tab(3, ProfileFragment.class).requireView().findViewById(id).performClick();
        // The raw Class cast lets an Activity class past next's AppCompatActivity bound; all three
        // screens opened this way extend AppCompatActivity.
        return next(main, (Class) screen);
    }

    @Test
    public void aboutShowsNameAndPackageVersion() {
        Activity about = profileButton(ViewIds.btnAbout, AboutActivity.class);
        assertEquals("关于我们", title(root(about)));
        // AboutActivity joins app_name, a newline, the version label and versionName, so this
        // holds only while the package's version name is 1.0.
        assertEquals("美食菜谱\n版本 1.0", text(about));
    }

    @Test
    public void agreementAndPrivacyShowTheirOwnText() {
        Activity agreement = profileButton(ViewIds.btnProtocol, PrivacyActivity.class);
        assertEquals("用户协议", title(root(agreement)));
        // Both buttons open PrivacyActivity; the button pressed decides whether the agreement or
        // the privacy string arrives as content.
        assertEquals(main.getString(R.string.agreement), text(agreement));
        Activity privacy = profileButton(ViewIds.btnPrivacy, PrivacyActivity.class);
        assertEquals("隐私政策", title(root(privacy)));
        assertEquals(main.getString(R.string.privacy), text(privacy));
    }

    @Test
    public void feedbackRefusesEmptyTextAndKeepsOther() {
        Activity feedback = profileButton(ViewIds.btnIpt, FeedbackActivity.class);
        SharedPreferences kept = feedback.getSharedPreferences("feedback", Activity.MODE_PRIVATE);
        View submit = feedback.findViewById(R.id.submit);
        // A click with the field empty only toasts: nothing is stored and the screen does not
        // finish.
        submit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertNull(kept.getString("content", null));
        ((EditText) feedback.findViewById(R.id.input)).setText("很好用");
        submit.performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The preferences file, read through the activity, shows the saved text, and finish() has
        // been called.
        assertEquals("很好用", kept.getString("content", null));
        assertTrue(feedback.isFinishing());
    }
}
