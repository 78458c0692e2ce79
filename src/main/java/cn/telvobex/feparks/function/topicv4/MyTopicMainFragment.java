/*
 * Hosts a two-page view pager of MyTopicFragmentNew lists, created with the arguments "0" and "1"
 * and titled 发起 and 点赞, under the page title 我的话题. setupViewPager fills the pager adapter, binds
 * the tab layout to the pager and then gives each tab a custom view with text and an indicator
 * image. When the selection changes, those custom views are restyled: the selected tab gets bold
 * text and the indicator drawable, and unselected tabs get normal text and stop drawing the image.
 * The loading mask is marked finished straight away.
 */
package cn.telvobex.feparks.function.topicv4;

import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ComplaintMainBinding;
import cn.telvobex.feparks.function.topicv4.fragment.MyTopicFragmentNew;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.LoadingMaskView;

import java.util.ArrayList;
import java.util.List;

public class MyTopicMainFragment extends NewBaseFragment<ComplaintMainBinding> {


    public static Fragment newInstance(){
        return new MyTopicMainFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.complaint_main;
    }


    @Override
    public void initFragment() {
        setTitle("我的话题");
        binding.toolbarLayout.findViewById(R.id.toolbar_divider).setVisibility(View.GONE);
        // A limit of 2 covers both pages, so neither page's view is torn down when the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        setupViewPager();
        ((LoadingMaskView) binding.getRoot().findViewById(R.id.loading_mask_view)).showFinishLoad();
        mToolbar.setNavigationOnClickListener(v -> getActivity().finish());

    }



    private void setupViewPager() {
        // Only NumberFormatException is caught; any other failure while building the pager
        // propagates.
        try {
            Adapter adapter = new Adapter(getChildFragmentManager());
            adapter.addFragment(MyTopicFragmentNew.newInstance("0"), "发起");
            adapter.addFragment(MyTopicFragmentNew.newInstance("1"), "点赞");
            binding.viewPager.setAdapter(adapter);
            // setupWithViewPager creates the tabs from getPageTitle, so it must run before
            // setTabsView looks them up by index.
            binding.tabs.setupWithViewPager(binding.viewPager);
            setTabsView();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void setTabsView() {
        // getTabAt(0) and getTabAt(1) assume exactly the two tabs added above; adding or removing
        // a page needs matching changes here.
        binding.tabs.getTabAt(0).setCustomView(getTabView("发起",0));
        binding.tabs.getTabAt(1).setCustomView(getTabView("点赞",1));
        // From this point only the listener restyles tabs; the initial look comes from getTabView,
        // which styles index 0 as selected.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void updateTabTextView(TabLayout.Tab tab, boolean selected) {
        // setWillNotDraw(false) runs first, so a tab hidden by an earlier deselect draws its
        // indicator again when it is reselected.
        ImageView imageView=tab.getCustomView().findViewById(R.id.imageView);
        imageView.setWillNotDraw(false);
        if (selected) {
            TextView textView = tab.getCustomView().findViewById(R.id.textView);
            textView.setTypeface(Typeface.defaultFromStyle( Typeface.BOLD));
            textView.setText(tab.getText());
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.tab_img_icon));
        } else {
            TextView textView = tab.getCustomView().findViewById(R.id.textView);
            textView.setTypeface(Typeface.defaultFromStyle( Typeface.NORMAL));
            textView.setText(tab.getText());
            // Unselected tabs keep their drawable but skip drawing, which hides the indicator
            // without changing its layout width.
            imageView.setWillNotDraw(true);
        }
    }

    private View getTabView(String tabName,int i) {
        // The view is inflated with no parent, so the root's own layout attributes are not
        // applied.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.view_custom_tab_2, null);
        TextView textView=v.findViewById(R.id.textView);

        ImageView imageView=v.findViewById(R.id.imageView);

        if(StringUtils.isNotBlank(tabName)){
            // indicator width follows the tab title length
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // The width is 15dp per character plus 10dp: "发起" has length 2, giving 2*15+10 = 40dp,
            // which is then converted to pixels.
            linearParams.width = ScreenUtils.dp2px(tabName.length()*15+10);
            imageView.setLayoutParams(linearParams);
        }
        textView.setText(tabName);
        // Only index 0 starts out bold with the indicator, matching the first page being selected
        // on open; other tabs get no drawable until they are first selected.
        switch (i) {
            case 0:
                textView.setTypeface(Typeface.defaultFromStyle( Typeface.BOLD));
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.tab_img_icon));
                break;
        }
        return v;
    }

    static class Adapter extends FragmentPagerAdapter {
        /**
         * mFragments and mFragmentTitles are parallel lists that addFragment fills together, so
         * one index gives both a page and its title.
         */
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();
        private int year;

        Adapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count is the number of fragments added; getItem and getPageTitle throw for
            // any index beyond it.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }

}
