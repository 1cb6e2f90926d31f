/*
 * Shows articles from a bundled asset in two lists: a horizontal list on top and a vertical list
 * below. initView builds both lists and their adapters, then calls getData, which parses a JSON
 * asset off the main thread and hands one half to each adapter on the main thread. bindEvent makes
 * a tap in either list open the detail screen with the tapped entry, and the two "more" buttons
 * open the article list screen with different indexes. onResume uses isFirst to make one call on
 * the first resume and a different call on every later resume.
 */
package com.prilania.newmusic.ui.mime.main.fra;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.a_2;
import com.viterbi.basecore.c_2;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.b_2;
import com.viterbi.common.widget.view.SimplePaddingDecoration;
import com.prilania.newmusic.databinding.FraMainTwoBinding;
import com.prilania.newmusic.entitys.ArticleEntity;
import com.prilania.newmusic.ui.adapter.ArticleListAdapter;
import com.prilania.newmusic.ui.article.ArticleDetailActivity;
import com.prilania.newmusic.ui.article.ArticleListActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import shen.jie.jwswdxaa.R;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, b_2> {

    /**
     * Feeds the horizontal rvHot list while listAdapter feeds the vertical rv list; both are
     * created in initView, so both are null before it runs.
     */
    private ArticleListAdapter hotAdapter;
    private ArticleListAdapter listAdapter;
    /**
     * Starts true and is cleared on the first onResume, so only that resume takes the first
     * branch; a new fragment instance starts again with true.
     */
    private boolean isFirst = true;

    /**
     * The asset is read and parsed on an io thread and onNext runs on the main thread, so the
     * adapters are touched only on the main thread. An exception thrown while parsing goes to
     * onError, which only prints it and leaves both lists as they were.
     */
    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ArticleEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ArticleEntity>> emitter) throws Throwable {
                String json = ResourceUtils.readAssets2String("sanwen_jingxuan.json");
                List<ArticleEntity> types = new Gson().fromJson(json, new TypeToken<List<ArticleEntity>>() {
                }.getType());
                emitter.onNext(types);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ArticleEntity>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ArticleEntity> articleEntities) {
                        // first half goes to the horizontal list, the rest to the vertical one
                        int index = articleEntities.size() / 2;
                        // With 7 entries the index is 3, so entries 0–2 go to hotAdapter and 3–6
                        // go to listAdapter; an odd count gives the extra entry to the vertical
                        // list.
                        hotAdapter.addAllAndClear(articleEntities.subList(0, index));
                        listAdapter.addAllAndClear(articleEntities.subList(index, articleEntities.size()));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        // Routes clicks from the layout's bound views to onClickCallback; the listeners below read
        // hotAdapter and listAdapter, so this depends on initView having run first.
        binding.setOnClickListener(this::onClickCallback);
        // Both lists start ArticleDetailActivity with the tapped entry under the "data" extra; the
        // position is not used.
        hotAdapter.setOnItemClickLitener(new BaseRecylerAdapter.b_2<ArticleEntity>() {
            @Override
            public void a(View v, int position, ArticleEntity o) {
                Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                intent.putExtra("data", o);
                startActivity(intent);
            }
        });

        listAdapter.setOnItemClickLitener(new BaseRecylerAdapter.b_2<ArticleEntity>() {
            @Override
            public void a(View v, int position, ArticleEntity o) {
                Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                intent.putExtra("data", o);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        binding.rvHot.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        // Adds a 12 dp gap to the right of every horizontal item, including the last one.
        binding.rvHot.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = SizeUtils.dp2px(12);
            }
        });
        // Both adapters start with a null list, and their entries come later from getData.
        hotAdapter = new ArticleListAdapter(mContext, null, R.layout.item_article2);
        binding.rvHot.setAdapter(hotAdapter);

        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(requireContext(), SizeUtils.dp2px(16)));
        listAdapter = new ArticleListAdapter(requireContext(), null, R.layout.item_article);
        binding.rv.setAdapter(listAdapter);

        // Must run after both adapters are created, because onNext writes into hotAdapter and
        // listAdapter.
        getData();

        c_2.c().k(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        // The first button passes 0 and the second passes 1 to ArticleListActivity; clicks on any
        // other view id do nothing.
        switch (view.getId()) {
            case R.id.tv_more_01:
                ArticleListActivity.start(requireContext(),0);
                break;
            case R.id.tv_more_02:
                ArticleListActivity.start(requireContext(),1);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            c_2.c().m(getActivity());
            isFirst = false;
        } else {
            c_2.c().r(getActivity(), a_2.b);
        }
    }
}
