/*
 * Keeps the views of the fragment_mine layout in step with a MineViewModel by using a bit set of
 * dirty flags. Setting the view model, a change to its userBean or mineDataField observable, or
 * invalidateAll each sets a bit and requests a rebind. executeBindings then takes and clears those
 * bits under the object lock and refreshes only the view groups whose mask matches. The userBean
 * group drives the avatar, nick name, and description text and visibility; the mineDataField group
 * drives four counters; and the view-model group attaches thirteen click commands and a refresh
 * command. The two observables are watched through registration slots 0 and 1, which onFieldChange
 * maps back to flag bits.
 */
package com.selvonex.eduolapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.binding.twinklingrefreshlayout.DataBindingUtils;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that has an id but no bound expression to its slot in the bindings array, 22
     * to 30. Slots 0 to 21 belong to views that carry bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con_title, 22);
        sViewsWithIds.put(R.id.view_1, 23);
        sViewsWithIds.put(R.id.text_msg_num, 24);
        sViewsWithIds.put(R.id.view_study, 25);
        sViewsWithIds.put(R.id.view_score_store, 26);
        sViewsWithIds.put(R.id.img_1, 27);
        sViewsWithIds.put(R.id.img_2, 28);
        sViewsWithIds.put(R.id.con_jifen, 29);
        sViewsWithIds.put(R.id.text_proto, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views with bound expressions but no id field keep private references named after their slot,
     * so mboundView10 is the view in slot 10.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root and fills a 31-slot array, indices 0 to 30, which the private
     * constructor then unpacks.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: 0 for viewModel.userBean
        // and 1 for viewModel.mineDataField. Each cast picks an id-bearing view out of its slot,
        // so these indexes must agree with sViewsWithIds and the layout.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            );
        // Each setTag(null) clears the tag the view carried for lookup once the view has been
        // found.
        this.imgLogo.setTag(null);
        this.imgMsg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textJifen.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        // Tags the root with this binding so a later bind on the same root view can find it.
        setRootTag(root);
        // The field initializer set every bit after super returned, and invalidateAll replaces
        // that value with 0x8. Masks 0xc, 0xd and 0xe all contain 0x8, so the first pass refreshes
        // every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x8. Because
                // 0x8 is in every inner mask, the next executeBindings still refreshes all groups
                // and nothing is lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work queued; there are no included
            // bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.viewModel is the id sent by notifyPropertyChanged. It returns false for any
     * other id so the caller can tell the variable was not taken. A value of the wrong type throws
     * on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.selvonex.eduolapplication.ui.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before 0x4 is flagged, so the rebind that follows reads the new value.
     * Since 0x4 is in masks 0xc, 0xd and 0xe, a new model refreshes the commands, user fields and
     * counters together.
     */
    public void setViewModel(@Nullable com.selvonex.eduolapplication.ui.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding as an Observable hear about the viewModel change before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for userBean
        // and 1 for mineDataField. A true result asks the base class to rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserBean((androidx.databinding.ObservableField<com.selvonex.eduolapplication.bean.UserBean>) object, fieldId);
            case 1 :
                return onChangeViewModelMineDataField((androidx.databinding.ObservableField<com.selvonex.eduolapplication.bean.MineDataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserBean(androidx.databinding.ObservableField<com.selvonex.eduolapplication.bean.UserBean> ViewModelUserBean, int fieldId) {
        // BR._all means the whole value changed, which is what ObservableField.set reports.
        // Other ids are ignored, and returning false means no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the userBean handler but sets bit 0x2, which among the inner masks
     * only 0xe picks up, so only the counters are refreshed.
     */
    private boolean onChangeViewModelMineDataField(androidx.databinding.ObservableField<com.selvonex.eduolapplication.bean.MineDataBean> ViewModelMineDataField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that lands while binding
        // runs then sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0 and stays that way when the view model, an observable or
        // its value is null. In those cases the views get null text, null commands and a
        // visibility of 0.
        java.lang.String viewModelUserBeanNickName = null;
        androidx.databinding.ObservableField<com.selvonex.eduolapplication.bean.UserBean> viewModelUserBean = null;
        com.selvonex.eduolapplication.bean.UserBean viewModelUserBeanGet = null;
        java.lang.String viewModelMineDataFieldGetThisWeekStudies = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickJfdh = null;
        java.lang.String viewModelUserBeanHeadImageUrl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickJfmx = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCollect = null;
        androidx.databinding.ObservableField<com.selvonex.eduolapplication.bean.MineDataBean> viewModelMineDataField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickMyDa = null;
        java.lang.String viewModelMineDataFieldGetFavoriteNum = null;
        java.lang.String viewModelMineDataFieldGetMyIntegral = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetting = null;
        com.selvonex.eduolapplication.bean.MineDataBean viewModelMineDataFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickMsg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickDhjl = null;
        java.lang.String viewModelMineDataFieldGetErrorTopicNum = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickXueshi = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFwtkuan = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickWrong = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelYszc = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickJfph = null;
        java.lang.String viewModelUserBeanUserDesc = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickStudyDa = null;
        int viewModelUserBeanGetDescVisible = 0;

        // 0xf covers all four flag bits, so the reads are skipped only when none of them is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc = 0x4 | 0x8, so command references are reread only when the view model itself
            // was set or everything was invalidated, not when one of its observables changes.
            if ((dirtyFlags & 0xcL) != 0) {

                if (mViewModel != null) {
                    // read viewModel
                    viewModelClickJfdh = mViewModel.clickJfdh;
                    viewModelClickJfmx = mViewModel.clickJfmx;
                    viewModelClickCollect = mViewModel.clickCollect;
                    viewModelClickMyDa = mViewModel.clickMyDa;
                    viewModelSetting = mViewModel.setting;
                    viewModelClickMsg = mViewModel.clickMsg;
                    viewModelClickDhjl = mViewModel.clickDhjl;
                    viewModelFwtkuan = mViewModel.fwtkuan;
                    viewModelYszc = mViewModel.yszc;
                    viewModelOnRefreshCommand = mViewModel.onRefreshCommand;
                    viewModelClickJfph = mViewModel.clickJfph;
                    viewModelClickStudyDa = mViewModel.clickStudyDa;
                    viewModelClickXueshi = mViewModel.clickXueshi;
                    viewModelClickWrong = mViewModel.clickWrong;
                }
            }
            // 0xd = 0x1 | 0x4 | 0x8. For example, userBean.set leaves flags at 0x1; 0x1 & 0xd is
            // nonzero while 0x1 & 0xc and 0x1 & 0xe are zero, so only the avatar, nick name and
            // description are refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (mViewModel != null) {
                    // read viewModel.userBean
                    viewModelUserBean = mViewModel.userBean;
                }


                // Points slot 0 at the current userBean observable and drops any earlier one. With
                // null it only drops the old watch, so a model that has been replaced no longer
                // triggers rebinds.
                updateRegistration(0, viewModelUserBean);


                if (viewModelUserBean != null) {
                    // read viewModel.userBean.get()
                    viewModelUserBeanGet = viewModelUserBean.get();
                }


                // With no user value, the four locals keep their defaults, so the description
                // becomes visible (0 is View.VISIBLE) with null text.
                if (viewModelUserBeanGet != null) {
                    // read viewModel.userBean.get().getUserDesc()
                    viewModelUserBeanUserDesc = viewModelUserBeanGet.getUserDesc();
                    // read viewModel.userBean.get().getNickName()
                    viewModelUserBeanNickName = viewModelUserBeanGet.getNickName();
                    // read viewModel.userBean.get().getHeadImageUrl()
                    viewModelUserBeanHeadImageUrl = viewModelUserBeanGet.getHeadImageUrl();
                    // read viewModel.userBean.get().getDescVisible()
                    viewModelUserBeanGetDescVisible = viewModelUserBeanGet.getDescVisible();
                }
            }
            // 0xe = 0x2 | 0x4 | 0x8, the same pattern applied to the counters read from
            // mineDataField.
            if ((dirtyFlags & 0xeL) != 0) {

                if (mViewModel != null) {
                    // read viewModel.mineDataField
                    viewModelMineDataField = mViewModel.mineDataField;
                }


                // Slot 1 watches mineDataField in the same way that slot 0 watches userBean.
                updateRegistration(1, viewModelMineDataField);


                if (viewModelMineDataField != null) {
                    // read viewModel.mineDataField.get()
                    viewModelMineDataFieldGet = viewModelMineDataField.get();
                }


                if (viewModelMineDataFieldGet != null) {
                    // read viewModel.mineDataField.get().getThisWeekStudies()
                    viewModelMineDataFieldGetThisWeekStudies = viewModelMineDataFieldGet.getThisWeekStudies();
                    // read viewModel.mineDataField.get().getFavoriteNum()
                    viewModelMineDataFieldGetFavoriteNum = viewModelMineDataFieldGet.getFavoriteNum();
                    // read viewModel.mineDataField.get().getErrorTopicNum()
                    viewModelMineDataFieldGetErrorTopicNum = viewModelMineDataFieldGet.getErrorTopicNum();
                    // read viewModel.mineDataField.get().getMyIntegral()
                    viewModelMineDataFieldGetMyIntegral = viewModelMineDataFieldGet.getMyIntegral();
                }
            }
        }
        // Views are written only after every read, all from the one flag snapshot. The head image
        // URL goes to DataBindingUtils.loadUrl with the same drawable resource in both drawable
        // arguments.
        if ((dirtyFlags & 0xdL) != 0) {

            DataBindingUtils.loadUrl(this.imgLogo, viewModelUserBeanHeadImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgLogo.getContext(), R.drawable.shade_base_white), androidx.appcompat.content.res.AppCompatResources.getDrawable(imgLogo.getContext(), R.drawable.shade_base_white), true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserBeanNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserBeanUserDesc);
            // getDescVisible is passed straight to setVisibility, so it must hold one of the View
            // visibility constants.
            this.mboundView5.setVisibility(viewModelUserBeanGetDescVisible);
        }
        // Commands are reattached only under mask 0xc. If a command field on an already-set view
        // model is replaced, the views keep the old command until setViewModel or invalidateAll
        // runs.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgMsg, viewModelClickMsg, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelClickCollect, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelClickJfmx, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelClickDhjl, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelClickJfph, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelClickJfdh, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelClickStudyDa, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelClickMyDa, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelSetting, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, viewModelFwtkuan, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView21, viewModelYszc, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelClickXueshi, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelClickWrong, false);
            // Only a refresh command is bound to the refresh layout; the second command argument
            // is null.
            com.selvonex.eduolapplication.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null);
        }
        // The counters come from the bean as strings and are shown as given; a null bean or field
        // clears all four texts.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelMineDataFieldGetFavoriteNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMineDataFieldGetThisWeekStudies);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMineDataFieldGetErrorTopicNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textJifen, viewModelMineDataFieldGetMyIntegral);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userBean
        flag 1 (0x2L): viewModel.mineDataField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
