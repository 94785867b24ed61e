/*
 * Shows one channel's news as a paged RecyclerView list. newInstance packs the scene and channel
 * into arguments, and onCreate reads them back. onPrepareData and the scroll listener both call
 * loadNextPage, which asks ChannelRepository for page nextPage and appends the result to newsList,
 * the list NewsAdapter binds from. newsCall marks a request in flight and is cancelled in
 * onDestroyView. getScrollableView exposes the list so HeaderViewPager can tell whether it is at
 * its top.
 */
package com.teldalin.murphy.news.channel;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldalin.murphy.http.model.news.ChannelInfo;
import com.teldalin.murphy.http.model.news.NewsInfo;
import com.teldalin.murphy.ui.base.BaseFragment2;
import com.teldalin.murphy.ui.details.web.WebEmbActivity;
import com.teldalin.murphy.widget.headerpager.HeaderViewPager;

import java.util.ArrayList;
import java.util.List;

import lib.sdk.core.util.ChannelRepository;
import lib.sdk.core.util.ResourceHelper;
import okhttp3.Call;

/**
 * 一个频道的资讯列表：可见后加载第一页，滑到底加载下一页，点击打开网页。
 * scene 标明列表所在的页面（应用内资讯、锁屏资讯、锁屏天气页）。
 */
public class ChannelFragment extends BaseFragment2 implements HeaderViewPager.ScrollableContainer {
    private ChannelInfo channel;
    private int scene;
    private RecyclerView recyclerView;
    private final List<NewsInfo> newsList = new ArrayList<>();
    private final NewsAdapter adapter = new NewsAdapter();
    /**
     * Page index for the next request; starts at 0 and rises only after a non-null page arrives.
     */
    private int nextPage;
    /**
     * Turns false once a request returns an empty page, which ends further loads for this
     * fragment.
     */
    private boolean hasMore = true;
    /**
     * Non-null while a news request is pending; loadNextPage refuses to start another until the
     * callback clears it.
     */
    private Call newsCall;

    public static ChannelFragment newInstance(int scene, ChannelInfo channel) {
        ChannelFragment fragment = new ChannelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("scene", scene);
        bundle.putSerializable("channel", channel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scene = getArguments().getInt("scene");
        channel = (ChannelInfo) getArguments().getSerializable("channel");
    }

    @Override
    public int getContentLayoutId() {
        return ResourceHelper.getLayoutId(getContext(), "murphy_fragment_channel");
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(ResourceHelper.getId(getContext(), "murphy_channel_list"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom of the list; this fires on every
                // scroll step there, but the pending-call guard in loadNextPage keeps it to one
                // request at a time.
                if (!recyclerView.canScrollVertically(1)) loadNextPage();
            }
        });
    }

    @Override
    public void onPrepareData() {
        loadNextPage();
    }

    @Override
    public void onUserVisibility(boolean isVisibleToUser) {
    }

    private void loadNextPage() {
        if (channel == null || newsCall != null || !hasMore) return;
        newsCall = ChannelRepository.requestNews(channel, scene, nextPage, (List<NewsInfo> page, String debugInfo) -> {
            newsCall = null;
            // A null page leaves nextPage and hasMore unchanged, so the next scroll to the bottom
            // asks for the same page again.
            if (page == null) return;
            hasMore = !page.isEmpty();
            nextPage++;
            // Items are inserted after the existing ones; with 20 items and a page of 10,
            // positions 20 to 29 are announced.
            int start = newsList.size();
            newsList.addAll(page);
            adapter.notifyItemRangeInserted(start, page.size());
        });
    }

    public void setScrollToPosition(int position) {
        if (recyclerView != null) recyclerView.scrollToPosition(position);
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending request and clears the guard so a view created later can start
        // loading again.
        if (newsCall != null) {
            newsCall.cancel();
            newsCall = null;
        }
        super.onDestroyView();
    }

    private class NewsAdapter extends RecyclerView.Adapter<NewsHolder> {
        @NonNull
        @Override
        public NewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NewsHolder(LayoutInflater.from(parent.getContext())
                    .inflate(ResourceHelper.getLayoutId(parent.getContext(), "murphy_item_news"), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NewsHolder holder, int position) {
            NewsInfo news = newsList.get(position);
            holder.titleText.setText(news.title);
            holder.sourceText.setText(news.source);
            // Shows the time relative to now, such as a few minutes ago; DateUtils reads news.time
            // as epoch milliseconds.
            holder.timeText.setText(DateUtils.getRelativeTimeSpanString(news.time));
            // Hidden when the item has no image URL and shown otherwise, so a recycled holder
            // never keeps the previous item's visibility.
            holder.imageView.setVisibility(news.imageUrl == null || news.imageUrl.isEmpty() ? View.GONE : View.VISIBLE);
            Glide.with(holder.imageView).load(news.imageUrl).into(holder.imageView);
            // A tap opens WebEmbActivity with the item's URL under the loadingUrl key.
            holder.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("loadingUrl", news.url);
                openNextPage(WebEmbActivity.class, bundle, 0, 0);
            });
        }

        @Override
        public int getItemCount() {
            return newsList.size();
        }
    }

    private class NewsHolder extends RecyclerView.ViewHolder {
        final TextView titleText;
        final TextView sourceText;
        final TextView timeText;
        final ImageView imageView;

        NewsHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(ResourceHelper.getId(itemView.getContext(), "murphy_news_title"));
            sourceText = itemView.findViewById(ResourceHelper.getId(itemView.getContext(), "murphy_news_source"));
            timeText = itemView.findViewById(ResourceHelper.getId(itemView.getContext(), "murphy_news_time"));
            imageView = itemView.findViewById(ResourceHelper.getId(itemView.getContext(), "murphy_news_image"));
        }
    }
}
