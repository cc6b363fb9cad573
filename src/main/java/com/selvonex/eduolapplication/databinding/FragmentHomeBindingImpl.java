/*
 * Concrete binding for fragment_home that pushes the home view model's click commands, two
 * observable lists and its last-study field into views, and keeps them current. The constructor
 * maps 27 view slots, clears the binding tags and calls invalidateAll to schedule a full first
 * pass. Setters and the three observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears that mask under the object lock and reads only the
 * view-model members whose bits are set. It re-registers listeners for the observables and applies
 * each group of view updates under the same bit masks. Every read or write of mDirtyFlags happens
 * inside synchronized(this).
 */
package com.selvonex.eduolapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14–26 for views that have an id but no binding expression; slots 0–13
     * hold the views found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_1, 14);
        sViewsWithIds.put(R.id.con_title, 15);
        sViewsWithIds.put(R.id.text_1, 16);
        sViewsWithIds.put(R.id.img_search, 17);
        sViewsWithIds.put(R.id.text_msg_num, 18);
        sViewsWithIds.put(R.id.home_banner, 19);
        sViewsWithIds.put(R.id.adtext_zixun, 20);
        sViewsWithIds.put(R.id.view_recommend, 21);
        sViewsWithIds.put(R.id.view_point, 22);
        sViewsWithIds.put(R.id.tab_class, 23);
        sViewsWithIds.put(R.id.view_pager, 24);
        sViewsWithIds.put(R.id.view_score_rank, 25);
        sViewsWithIds.put(R.id.con_bottom, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 27 slots: 14 tagged views plus the
        // 13 id-mapped views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three registration ids, 0 to 2, used by
        // updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.selvonex.eduolapplication.widght.ADTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (com.youth.banner.Banner) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.selvonex.eduolapplication.widght.TabLayoutNew) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            , (android.view.View) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            , (com.selvonex.eduolapplication.widght.PointLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            );
        // Clearing the binding tags on slots 0–13 frees each view's tag once it has been mapped.
        this.cardView1.setTag(null);
        this.classLogo.setTag(null);
        this.dialogClose.setTag(null);
        this.imgMsg.setTag(null);
        this.imgPlay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rcvRank.setTag(null);
        this.rcvTab.setTag(null);
        this.reSearch.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on the same view
        // finds this instance.
        setRootTag(root);
        // Forces the first executeBindings pass to apply every group, since the view model and
        // adapters may already be set before views attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is set in every guard mask used by executeBindings (0x727, 0x600, 0x621,
                // 0x702, 0x604, 0x408, 0x440). Assigning it rather than ORing is enough because it
                // alone selects every group.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the generated BR id and returns false for an id this layout does not
        // declare, so generic callers can tell the variable was ignored.
        boolean variableSet = true;
        if (BR.rankLinearLayoutManager == variableId) {
            setRankLinearLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (BR.classListAdapter == variableId) {
            setClassListAdapter((com.selvonex.eduolapplication.adapter.ClassHomeListItemAdapter) variable);
        }
        else if (BR.classRankAdapter == variableId) {
            setClassRankAdapter((com.selvonex.eduolapplication.adapter.ClassRankItemAdapter) variable);
        }
        else if (BR.gridLayoutManager == variableId) {
            setGridLayoutManager((androidx.recyclerview.widget.GridLayoutManager) variable);
        }
        else if (BR.linearLayoutManager == variableId) {
            setLinearLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (BR.homeTabAdapter == variableId) {
            setHomeTabAdapter((com.selvonex.eduolapplication.adapter.HomeTabItemAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.selvonex.eduolapplication.ui.home.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears only in the 0x408 mask, so a new rank layout manager only re-runs
     * rcvRank.setLayoutManager.
     */
    public void setRankLinearLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager RankLinearLayoutManager) {
        this.mRankLinearLayoutManager = RankLinearLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rankLinearLayoutManager);
        super.requestRebind();
    }
    /**
     * Only stores the adapter: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads mClassListAdapter.
     */
    public void setClassListAdapter(@Nullable com.selvonex.eduolapplication.adapter.ClassHomeListItemAdapter ClassListAdapter) {
        this.mClassListAdapter = ClassListAdapter;
    }
    /**
     * Bit 0x20 is in mask 0x621, so a new rank adapter also re-reads the rank list and item
     * binding, because setAdapter receives all three together.
     */
    public void setClassRankAdapter(@Nullable com.selvonex.eduolapplication.adapter.ClassRankItemAdapter ClassRankAdapter) {
        this.mClassRankAdapter = ClassRankAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.classRankAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears only in mask 0x440, which resets rcvTab's layout manager.
     */
    public void setGridLayoutManager(@Nullable androidx.recyclerview.widget.GridLayoutManager GridLayoutManager) {
        this.mGridLayoutManager = GridLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.gridLayoutManager);
        super.requestRebind();
    }
    /**
     * Like setClassListAdapter, this stores the value without a dirty bit or rebind;
     * executeBindings does not read mLinearLayoutManager.
     */
    public void setLinearLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LinearLayoutManager) {
        this.mLinearLayoutManager = LinearLayoutManager;
    }
    /**
     * Bit 0x100 is in mask 0x702, so the tab list and tab item binding are re-read and passed to
     * rcvTab together with the new adapter.
     */
    public void setHomeTabAdapter(@Nullable com.selvonex.eduolapplication.adapter.HomeTabItemAdapter HomeTabAdapter) {
        this.mHomeTabAdapter = HomeTabAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.homeTabAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in masks 0x727, 0x600, 0x621, 0x702 and 0x604. A new view model therefore
     * re-reads every command, both lists and the last-study field, and moves all three listener
     * registrations.
     */
    public void setViewModel(@Nullable com.selvonex.eduolapplication.ui.home.HomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClassRankItemList((androidx.databinding.ObservableList<com.selvonex.eduolapplication.ui.home.ClassRankItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelTabItemList((androidx.databinding.ObservableList<com.selvonex.eduolapplication.ui.home.HomeTabItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelLastStudyField((androidx.databinding.ObservableField<com.selvonex.eduolapplication.bean.LastStudyBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClassRankItemList(androidx.databinding.ObservableList<com.selvonex.eduolapplication.ui.home.ClassRankItemViewModel> ViewModelClassRankItemList, int fieldId) {
        // BR._all is the whole-object change. Any other id returns false, so no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the 0x702 group, so a tab-list change rebinds rcvTab without touching
     * commands or the rank list.
     */
    private boolean onChangeViewModelTabItemList(androidx.databinding.ObservableList<com.selvonex.eduolapplication.ui.home.HomeTabItemViewModel> ViewModelTabItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x604 group, which reloads the cover image and both text views from the
     * field's current bean.
     */
    private boolean onChangeViewModelLastStudyField(androidx.databinding.ObservableField<com.selvonex.eduolapplication.bean.LastStudyBean> ViewModelLastStudyField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one consistent set of values
        // even if a setter runs concurrently.
        androidx.recyclerview.widget.LinearLayoutManager rankLinearLayoutManager = mRankLinearLayoutManager;
        com.selvonex.eduolapplication.adapter.ClassRankItemAdapter classRankAdapter = mClassRankAdapter;
        androidx.recyclerview.widget.GridLayoutManager gridLayoutManager = mGridLayoutManager;
        com.selvonex.eduolapplication.adapter.HomeTabItemAdapter homeTabAdapter = mHomeTabAdapter;
        com.selvonex.eduolapplication.ui.home.HomeFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.selvonex.eduolapplication.bean.LastStudyBean> viewModelLastStudyField = null;
        ItemBinding<com.selvonex.eduolapplication.ui.home.HomeTabItemViewModel> viewModelTabItemBinding = null;
        com.selvonex.eduolapplication.bean.LastStudyBean viewModelLastStudyFieldGet = null;
        ItemBinding<com.selvonex.eduolapplication.ui.home.ClassRankItemViewModel> viewModelClassRankItemBinding = null;
        androidx.databinding.ObservableList<com.selvonex.eduolapplication.ui.home.ClassRankItemViewModel> viewModelClassRankItemList = null;
        androidx.databinding.ObservableList<com.selvonex.eduolapplication.ui.home.HomeTabItemViewModel> viewModelTabItemList = null;
        java.lang.String viewModelLastStudyFieldGetCoverPicture = null;
        java.lang.String viewModelLastStudyFieldGetChapterTitle = null;
        java.lang.String viewModelLastStudyFieldGetTeacherName = null;
        BindingCommand viewModelMoreZixun = null;
        BindingCommand viewModelClickClosePlay = null;
        BindingCommand viewModelClickMsg = null;
        BindingCommand viewModelClickMore = null;
        BindingCommand viewModelClickPlay = null;
        BindingCommand viewModelClickMoreCourse = null;
        BindingCommand viewModelClickSearch = null;
        BindingCommand viewModelOnRefreshCommand = null;

        // 0x727 is the union of bits that need view-model reads (0x1, 0x2, 0x4, 0x20, 0x100,
        // 0x200, 0x400). If only a layout manager changed, for example 0x8 & 0x727 = 0, this whole
        // read phase is skipped.
        if ((dirtyFlags & 0x727L) != 0) {

            // Commands are plain fields that are not observed, so they are re-read only when the
            // view model itself is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read the click and refresh commands of viewModel
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        viewModelMoreZixun = viewModel.moreZixun;
                        viewModelClickClosePlay = viewModel.clickClosePlay;
                        viewModelClickMsg = viewModel.clickMsg;
                        viewModelClickMore = viewModel.clickMore;
                        viewModelClickPlay = viewModel.clickPlay;
                        viewModelClickMoreCourse = viewModel.clickMoreCourse;
                        viewModelClickSearch = viewModel.clickSearch;
                    }
            }
            if ((dirtyFlags & 0x621L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classRankItemList
                        viewModelClassRankItemList = viewModel.classRankItemList;
                        // read viewModel.classRankItemBinding
                        viewModelClassRankItemBinding = viewModel.classRankItemBinding;
                    }
                    // Called even when viewModel is null: the null list then drops any listener
                    // left on the previous view model's list, and id 0 routes later changes to
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelClassRankItemList);
            }
            // 0x702 covers a tab-list change, a new tab adapter, a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0x702L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabItemList
                        viewModelTabItemList = viewModel.tabItemList;
                        // read viewModel.tabItemBinding
                        viewModelTabItemBinding = viewModel.tabItemBinding;
                    }
                    updateRegistration(1, viewModelTabItemList);
            }
            // 0x604 covers a last-study field change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastStudyField
                        viewModelLastStudyField = viewModel.lastStudyField;
                    }
                    updateRegistration(2, viewModelLastStudyField);


                    // A null view model, null field or null bean each leave all three strings
                    // null, and null is then passed on to loadUrl and setText.
                    if (viewModelLastStudyField != null) {
                        // read viewModel.lastStudyField.get()
                        viewModelLastStudyFieldGet = viewModelLastStudyField.get();
                    }


                    if (viewModelLastStudyFieldGet != null) {
                        // read viewModel.lastStudyField.get().CoverPicture
                        viewModelLastStudyFieldGetCoverPicture = viewModelLastStudyFieldGet.getCoverPicture();
                        // read viewModel.lastStudyField.get().ChapterTitle
                        viewModelLastStudyFieldGetChapterTitle = viewModelLastStudyFieldGet.getChapterTitle();
                        // read viewModel.lastStudyField.get().TeacherName
                        viewModelLastStudyFieldGetTeacherName = viewModelLastStudyFieldGet.getTeacherName();
                    }
            }
        }

        // For example, a lone classRankAdapter change gives 0x20 & 0x600 = 0, so the click and
        // refresh handlers are left as they are.
        if ((dirtyFlags & 0x600L) != 0) {
            ViewAdapter.onClickCommand(cardView1, viewModelMoreZixun, false);
            ViewAdapter.onClickCommand(dialogClose, viewModelClickClosePlay, false);
            ViewAdapter.onClickCommand(imgMsg, viewModelClickMsg, false);
            ViewAdapter.onClickCommand(imgPlay, viewModelClickPlay, false);
            // mboundView6 and mboundView7 are the id-less text views bound to clickMoreCourse and
            // clickMore.
            ViewAdapter.onClickCommand(mboundView6, viewModelClickMoreCourse, false);
            ViewAdapter.onClickCommand(mboundView7, viewModelClickMore, false);
            ViewAdapter.onClickCommand(reSearch, viewModelClickSearch, false);
            // Only the refresh command is bound; the load-more argument is always null here.
            com.selvonex.eduolapplication.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(twinklingRefreshLayout, viewModelOnRefreshCommand, (BindingCommand) null);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The same drawable resource is resolved twice from classLogo's context on each pass
            // for the two drawable arguments.
            com.selvonex.eduolapplication.binding.twinklingrefreshlayout.DataBindingUtils.loadUrl(this.classLogo, viewModelLastStudyFieldGetCoverPicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(classLogo.getContext(), R.drawable.shade_base_white), androidx.appcompat.content.res.AppCompatResources.getDrawable(classLogo.getContext(), R.drawable.shade_base_white), (java.lang.Integer)10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelLastStudyFieldGetChapterTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelLastStudyFieldGetTeacherName);
        }
        // Only the rank layout manager bit or a full invalidate reapplies it; view-model changes
        // leave rcvRank's layout manager alone.
        if ((dirtyFlags & 0x408L) != 0) {
            this.rcvRank.setLayoutManager(rankLinearLayoutManager);
        }
        if ((dirtyFlags & 0x621L) != 0) {
            // The item binding, list and adapter are passed together, so a change to any one of
            // them in mask 0x621 rebinds with all three.
            BindingRecyclerViewAdapters.setAdapter(this.rcvRank, viewModelClassRankItemBinding, viewModelClassRankItemList, classRankAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        // Driven only by the grid layout manager bit or a full invalidate.
        if ((dirtyFlags & 0x440L) != 0) {
            this.rcvTab.setLayoutManager(gridLayoutManager);
        }
        if ((dirtyFlags & 0x702L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rcvTab, viewModelTabItemBinding, viewModelTabItemList, homeTabAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.classRankItemList
        flag 1 (0x2L): viewModel.tabItemList
        flag 2 (0x4L): viewModel.lastStudyField
        flag 3 (0x8L): rankLinearLayoutManager
        flag 5 (0x20L): classRankAdapter
        flag 6 (0x40L): gridLayoutManager
        flag 8 (0x100L): homeTabAdapter
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
