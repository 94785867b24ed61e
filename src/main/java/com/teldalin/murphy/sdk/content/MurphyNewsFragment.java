/*
 * Requests the news channel list in onCreate when the feed is enabled, and turns it into a
 * ViewPager of ChannelFragment pages with a tab strip once both the channels and the view exist.
 * updateViewPage is reached from initView (channels arrived first) or from the request callback
 * (view existed first), so whichever event comes second builds the pager. mLastIndex follows the
 * selected page and is used to route visibility changes and scroll-to-top to that page's fragment.
 * onDestroy cancels a request that has not finished.
 */
package com.teldalin.murphy.sdk.content;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.teldalin.murphy.news.channel.ChannelFragment;
import com.teldalin.murphy.http.model.news.ChannelInfo;
import com.teldalin.murphy.ui.base.BaseFragment2;
import com.teldalin.murphy.widget.indicator.TabPagerIndicator;

import lib.feed.core.config.AppConfig;
import lib.sdk.core.util.ChannelRepository;
import lib.feed.core.util.FragmentTagUtils;
import lib.sdk.core.util.LogUtil;
import lib.sdk.core.util.ResourceHelper;
import lib.sdk.core.util.StatsReporter;
import lib.feed.core.view.news.list.NewsListHelper;

import java.util.List;

import okhttp3.Call;

public class MurphyNewsFragment extends BaseFragment2 {
    public TabPagerIndicator mPagerTabs;
    public ViewPager mViewPager;
    public Call mChannelCall;

    public FragmentsAdapter mPagerAdapter;
    public List<ChannelInfo> mChannels;
    /**
     * Index of the selected page, updated by the tab listener and reapplied whenever the pager is
     * rebuilt.
     */
    public int mLastIndex = 0;

    /**
     * Does nothing while the feed is disabled or no channels are held, so it is safe to call
     * before the request returns.
     */
    private void updateViewPage() {
        if (AppConfig.newsFeedEnabled && (mChannels != null && mChannels.size() > 0)) {
            // getChildFragmentManager needs the fragment attached to its host, so a callback
            // arriving after detachment stops here.
            if (!isAdded()) return;

            mPagerAdapter = new FragmentsAdapter(getChildFragmentManager());
            mViewPager.setAdapter(mPagerAdapter);
            mPagerTabs.setViewPager(mViewPager);
            mPagerTabs.setCurrentItem(mLastIndex);
            // The tab strip is only worth showing with a choice: one channel hides it, two or more
            // show it.
            mPagerTabs.setVisibility(mChannels != null && mChannels.size() > 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getContentLayoutId() {
        return ResourceHelper.getLayoutId(getContext(), "murphy_fragment_news");
    }

    @Override
    public void initView(View rootView) {
        mPagerTabs = rootView.findViewById(ResourceHelper.getId(getContext(), "murphy_news_tabs"));
        mViewPager = rootView.findViewById(ResourceHelper.getId(getContext(), "murphy_news_pager"));
        mPagerTabs.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);

        mPagerTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position != mLastIndex) {
                    mLastIndex = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        updateViewPage();
    }

    @Override
    public void onPrepareData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String murphyStatus = "MurphyNewsFragment: 应用内对接信息流未开启";
        if (AppConfig.newsFeedEnabled) {
            StatsReporter.report("lock_003");
            mChannelCall = ChannelRepository.requestChannels(getContext(), new NewsChannelCallBack(){
                @Override
                public void onUpdateChannel(List<ChannelInfo> channelInfos) {
                    int size = channelInfos == null ? 0 : channelInfos.size();
                    LogUtil.log("MurphyNewsFragment: 应用内对接信息流频道更新" + size);
                    mChannelCall = null;
                    mChannels = channelInfos;
                    // mParentView is set in onViewCreated, so a null value means initView has not
                    // run yet and will build the pager itself.
                    if(null != mParentView) {
                        // A non-null adapter means the pager is already built, so a repeated
                        // callback does not replace the pages.
                        if (null == mPagerAdapter) {
                            updateViewPage();
                        }
                    }
                }
            });
            // Counts the channels held right after the request was issued, which is 0 unless the
            // callback has already run.
            murphyStatus = "MurphyNewsFragment: 应用内对接信息流频道" + (mChannels == null ? 0 : mChannels.size());
        }
        LogUtil.log(murphyStatus);
    }

    @Override
    public void onUserVisibility(boolean isVisibleToUser) {
        // Forwards the host's visibility only to the selected page's fragment; the other pages
        // keep their own hints.
        if((null != mPagerAdapter) && (null != mPagerAdapter.getSelectItem(mLastIndex))){
            mPagerAdapter.getSelectItem(mLastIndex).setUserVisibleHint(isVisibleToUser);
        }
    }

    public void scrollNewsTopPosition(){
        // getSelectItem returns null for a page whose fragment has not been created or found yet,
        // so nothing happens then.
        if(null != mPagerAdapter && null != mPagerAdapter.getSelectItem(mLastIndex)){
            mPagerAdapter.getSelectItem(mLastIndex).setScrollToPosition(0);
            NewsListHelper.onScrollToTop();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels a channel request still in flight when the fragment is destroyed. The callback clears
        // the field itself once it has run.
        if (mChannelCall != null) {
            mChannelCall.cancel();
            mChannelCall = null;
        }
        super.onDestroy();
    }

    /**
     * Keeps one ChannelFragment per channel in an array sized when the adapter is built, and gives
     * the pager that same instance for each position.
     */
    public class FragmentsAdapter extends FragmentPagerAdapter {
        private ChannelFragment[] fragments;

        public FragmentsAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ChannelFragment[getCount()];
            for (int i = 0; i < fragments.length; i++) {
                // Picks up fragments the child manager already holds under the tag built from the
                // pager id and item id, so restored pages are reused rather than created again.
                fragments[i] = (ChannelFragment) fm.findFragmentByTag(FragmentTagUtils.makeFragmentName(mViewPager.getId(), getItemId(i)));
            }
        }

        @Override
        public int getCount() {
            return mChannels == null ? 0 : mChannels.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Any object not in the array gets POSITION_NONE, which tells the pager to drop that
            // page when the data set changes.
            int result = POSITION_NONE;
            for (int i = 0; i < this.fragments.length; i++) {
                if (object == this.fragments[i]) {
                    result = i;
                    break;
                }
            }
            return result;
        }

        @NonNull
        @Override
        public ChannelFragment getItem(int position) {
            // Pages not found at construction are created on first request and cached, so later
            // calls for that position return the same instance.
            if (this.fragments[position] == null) {
                ChannelInfo info = mChannels.get(position);
                this.fragments[position] = ChannelFragment.newInstance(1610612739,info);
            }
            return this.fragments[position];
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mChannels.get(position).name;
        }

        /**
         * Returns null when the index is past the array end or that slot has not been filled yet.
         */
        public ChannelFragment getSelectItem(int index){
            if(null != fragments && fragments.length > index){
                return fragments[index];
            }
            return null;
        }
    }
}
