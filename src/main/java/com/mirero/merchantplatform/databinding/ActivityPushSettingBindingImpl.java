/*
 * Binds a push and ringtone settings screen to a PushSettingVm. Nine observable fields on the view
 * model control the visibility of rows and tips, the drawable of a switch image and two texts, and
 * four row clicks call back into the view model. Changes are tracked as bits in mDirtyFlags.
 * onFieldChange, setPushSettingVm and invalidateAll only set bits and request a rebind;
 * executeBindings later takes and clears the bits, re-reads just the affected observables,
 * re-registers listeners on them and writes the values into the views. An included title-bar
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.BR;
import com.mirero.merchantplatform.R;

/**
 * Implementing the callback Listener lets one method, _internalCallbackOnClick, serve all four
 * click listeners, which are told apart by the source id each one was built with.
 */
public class ActivityPushSettingBindingImpl extends ActivityPushSettingBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen binding slots in total. Slot 17 is the included title bar, placed inside the
        // root layout at slot 0, and slot 18 is the seek bar. The constructor reads these same
        // indexes back out of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_bar_layout"},
            new int[] {17},
            new int[] {com.mirero.merchantplatform.R.layout.base_title_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The seek bar is the one view located by its resource id rather than by a binding slot of
        // its own; it lands in slot 18 and is handed to the superclass constructor.
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.audio_seekbar, 18);
    }
    // views
    @NonNull
    private final com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding mboundView0;
    /**
     * Root layout at slot 0, the view that contains the included title bar.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Row shown only while showPowerTips is true; its click, source id 1, calls clickSetPowerTips.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Switch image whose drawable is bg_switch_button_1 when ttsEnable is true and
     * bg_switch_button_0 otherwise, including when there is no view model.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Visible only while ttsEnable is true, together with mboundView16.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Visible only while showLowVoiceTips is true.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Row whose click, source id 4, calls selectDuration.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Shows the remindTime string as is.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Visible only while showBindMoreStoreTips is true.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shares ttsEnable visibility with mboundView11.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Visible only while silentRinger is true.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the tips text and is hidden when that text is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Row whose click, source id 2, calls clickOpenNotification.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Visible while pushEnable is true, like mboundView7.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The inverse of mboundView5 and mboundView7: visible only while pushEnable is false.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Visible while pushEnable is true.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Visible only while showTTSSetting is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Row whose click, source id 3, calls clickChangeTTSStatus.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Each listener carries a source id: mCallback89 has 4, mCallback87 has 2, mCallback86 has 1
     * and mCallback88 has 3. The id, not the field name, chooses the branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback88;

    public ActivityPushSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 19-entry array using the include and id
        // tables above, then the private constructor takes its views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPushSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 9 is the number of observable slots this binding registers, matching cases 0
        // to 8 in onFieldChange; bindings[18] becomes the seek bar field of the superclass.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[18]
            );
        this.mboundView0 = (com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding) bindings[17];
        // Makes the title bar binding a child of this one, so it is handled as part of this
        // binding rather than on its own.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback89 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 4);
        // Each listener keeps this binding and its source id; a click on a view passes that id
        // back into _internalCallbackOnClick.
        mCallback87 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 3);
        // Must come last: the first executeBindings reads every view field and the four listeners,
        // so all of them have to be assigned before a rebind is requested.
        invalidateAll();
    }

    /**
     * Sets only bit 10 (0x400 = 1024) and drops any other pending bits. That is enough because
     * every block mask in executeBindings contains 0x400 (0x601, 0x602 through 0x700), so one pass
     * re-reads all nine observables and also re-applies the title and click listeners. The
     * included title bar is invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or the title bar reports pending work; the flags are
     * read under the same lock their writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 39 is taken, and it routes to setPushSettingVm; any other id leaves the
     * state alone and returns false, telling the caller the variable does not belong to this
     * layout. A null model is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setPushSettingVm((com.mirero.merchantplatform.business.setting.vm.PushSettingVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 9 (0x200), which is part of every block mask, so the next pass re-reads all nine
     * observables from the new model and moves each listener registration over to them.
     * notifyPropertyChanged(39) informs observers of this binding that the variable changed before
     * a rebind is requested.
     */
    @Override
    public void setPushSettingVm(@Nullable com.mirero.merchantplatform.business.setting.vm.PushSettingVm PushSettingVm) {
        this.mPushSettingVm = PushSettingVm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title bar so its bindings follow the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under a local slot reports a change. The slot numbers
     * come from the updateRegistration calls in executeBindings; for example slot 5 is remindTime
     * and slot 6 is silentRinger. It returns whether a rebind is needed, and unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePushSettingVmTtsEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePushSettingVmTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePushSettingVmShowPowerTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePushSettingVmPushEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePushSettingVmShowLowVoiceTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePushSettingVmRemindTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePushSettingVmSilentRinger((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePushSettingVmShowBindMoreStoreTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePushSettingVmShowTTSSetting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId BR._all, which an ObservableBoolean or ObservableField sends when its
     * value is set. It then ORs in its own bit, 0x1, and returns true so that a rebind follows.
     * Other field ids change nothing.
     */
    private boolean onChangePushSettingVmTtsEnable(androidx.databinding.ObservableBoolean PushSettingVmTtsEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which reruns only the tips block (mask 0x602) and the mboundView3
     * update.
     */
    private boolean onChangePushSettingVmTips(androidx.databinding.ObservableField<java.lang.String> PushSettingVmTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, rerunning only the showPowerTips block (mask 0x604) that drives
     * mboundView1.
     */
    private boolean onChangePushSettingVmShowPowerTips(androidx.databinding.ObservableBoolean PushSettingVmShowPowerTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, rerunning the pushEnable block (mask 0x608) that drives mboundView5,
     * mboundView6 and mboundView7.
     */
    private boolean onChangePushSettingVmPushEnable(androidx.databinding.ObservableBoolean PushSettingVmPushEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, rerunning the showLowVoiceTips block (mask 0x610) for mboundView12.
     */
    private boolean onChangePushSettingVmShowLowVoiceTips(androidx.databinding.ObservableBoolean PushSettingVmShowLowVoiceTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, rerunning the remindTime block (mask 0x620) for the text of
     * mboundView14.
     */
    private boolean onChangePushSettingVmRemindTime(androidx.databinding.ObservableField<java.lang.String> PushSettingVmRemindTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, rerunning the silentRinger block (mask 0x640) for mboundView2.
     */
    private boolean onChangePushSettingVmSilentRinger(androidx.databinding.ObservableBoolean PushSettingVmSilentRinger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, rerunning the showBindMoreStoreTips block (mask 0x680) for
     * mboundView15.
     */
    private boolean onChangePushSettingVmShowBindMoreStoreTips(androidx.databinding.ObservableBoolean PushSettingVmShowBindMoreStoreTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, rerunning the showTTSSetting block (mask 0x700) for mboundView8.
     */
    private boolean onChangePushSettingVmShowTTSSetting(androidx.databinding.ObservableBoolean PushSettingVmShowTTSSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first computes values only for the blocks whose bits are set,
     * registering listeners on the observables as it reads them; the second writes those values
     * into views under the same masks. The included title bar runs last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null strings, false booleans, 0 visibilities) stay in place whenever the
        // view model or one of its observables is null.
        java.lang.String PushSettingVmRemindTimeGet = null;
        androidx.databinding.ObservableBoolean PushSettingVmShowPowerTips = null;
        androidx.databinding.ObservableField<java.lang.String> PushSettingVmTips = null;
        boolean PushSettingVmSilentRingerGet = false;
        boolean PushSettingVmPushEnableGet = false;
        boolean PushSettingVmShowBindMoreStoreTipsGet = false;
        boolean PushSettingVmShowPowerTipsGet = false;
        boolean PushSettingVmShowLowVoiceTipsGet = false;
        boolean PushSettingVmShowTTSSettingGet = false;
        int PushSettingVmShowLowVoiceTipsViewVISIBLEViewGONE = 0;
        // The view model is read once, so a single pass works against one model even if
        // setPushSettingVm runs at the same time.
        com.mirero.merchantplatform.business.setting.vm.PushSettingVm PushSettingVm = mPushSettingVm;
        int PushSettingVmPushEnableViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable PushSettingVmTtsEnableMboundView10AndroidDrawableBgSwitchButton1MboundView10AndroidDrawableBgSwitchButton0 = null;
        java.lang.String PushSettingVmTipsGet = null;
        boolean TextUtilsIsEmptyPushSettingVmTipsGet = false;
        int PushSettingVmPushEnableViewGONEViewVISIBLE = 0;
        boolean PushSettingVmTtsEnableGet = false;
        androidx.databinding.ObservableBoolean PushSettingVmSilentRinger = null;
        androidx.databinding.ObservableField<java.lang.String> PushSettingVmRemindTime = null;
        int PushSettingVmPushEnableMboundView7AndroidViewVISIBLEMboundView7AndroidViewGONE = 0;
        androidx.databinding.ObservableBoolean PushSettingVmShowTTSSetting = null;
        androidx.databinding.ObservableBoolean PushSettingVmShowLowVoiceTips = null;
        int PushSettingVmTtsEnableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean PushSettingVmShowBindMoreStoreTips = null;
        int TextUtilsIsEmptyPushSettingVmTipsViewGONEViewVISIBLE = 0;
        int PushSettingVmShowPowerTipsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean PushSettingVmPushEnable = null;
        int PushSettingVmShowTTSSettingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean PushSettingVmTtsEnable = null;
        int PushSettingVmShowBindMoreStoreTipsViewVISIBLEViewGONE = 0;
        int PushSettingVmSilentRingerViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each block runs when its own observable bit, bit 9 (new model) or bit 10 (full
            // invalidation) is set: 0x601 = 0x400 | 0x200 | 0x1. For example, a ttsEnable change
            // leaves dirtyFlags at 0x1, so this block runs while the tips block (0x602) is skipped
            // and mboundView3 is left untouched.
            if ((dirtyFlags & 0x601L) != 0) {

                    // With no view model the observable stays null and get() is skipped, so the
                    // value stays false. The drawable then falls back to bg_switch_button_0, and
                    // mboundView11 and mboundView16 become GONE.
                    if (PushSettingVm != null) {
                        // read pushSettingVm.ttsEnable
                        PushSettingVmTtsEnable = PushSettingVm.getTtsEnable();
                    }
                    // Registers slot 0 on the current observable in place of the previous one;
                    // with null the slot ends up unregistered, so a replaced model's ttsEnable no
                    // longer reaches onFieldChange.
                    updateRegistration(0, PushSettingVmTtsEnable);

                    if (PushSettingVmTtsEnable != null) {
                        // read pushSettingVm.ttsEnable.get()
                        PushSettingVmTtsEnableGet = PushSettingVmTtsEnable.get();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(PushSettingVmTtsEnableGet) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read pushSettingVm.ttsEnable.get() ? @drawable/bg_switch_button_1 : @drawable/bg_switch_button_0
                    PushSettingVmTtsEnableMboundView10AndroidDrawableBgSwitchButton1MboundView10AndroidDrawableBgSwitchButton0 = PushSettingVmTtsEnableGet ?
                        AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.bg_switch_button_1) :
                        AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.bg_switch_button_0);
                    // read pushSettingVm.ttsEnable.get() ? View.VISIBLE : View.GONE
                    PushSettingVmTtsEnableViewVISIBLEViewGONE = (PushSettingVmTtsEnableGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Same pattern as above for tips on slot 1: read, register, then get.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (PushSettingVm != null) {
                        // read pushSettingVm.tips
                        PushSettingVmTips = PushSettingVm.getTips();
                    }
                    updateRegistration(1, PushSettingVmTips);

                    // TextUtils.isEmpty treats a null and an empty string alike. A tips value of
                    // "" or null gives GONE for mboundView3, and any other text gives VISIBLE with
                    // that text.
                    if (PushSettingVmTips != null) {
                        // read pushSettingVm.tips.get()
                        PushSettingVmTipsGet = PushSettingVmTips.get();
                    }

                        // read TextUtils.isEmpty(pushSettingVm.tips.get())
                        TextUtilsIsEmptyPushSettingVmTipsGet = android.text.TextUtils.isEmpty(PushSettingVmTipsGet);
                if((dirtyFlags & 0x602L) != 0) {
                    if(TextUtilsIsEmptyPushSettingVmTipsGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read TextUtils.isEmpty(pushSettingVm.tips.get()) ? View.GONE : View.VISIBLE
                    TextUtilsIsEmptyPushSettingVmTipsViewGONEViewVISIBLE = (TextUtilsIsEmptyPushSettingVmTipsGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // showPowerTips on slot 2: true gives VISIBLE and false or missing gives GONE for
            // mboundView1.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (PushSettingVm != null) {
                        // read pushSettingVm.showPowerTips
                        PushSettingVmShowPowerTips = PushSettingVm.getShowPowerTips();
                    }
                    updateRegistration(2, PushSettingVmShowPowerTips);

                    if (PushSettingVmShowPowerTips != null) {
                        // read pushSettingVm.showPowerTips.get()
                        PushSettingVmShowPowerTipsGet = PushSettingVmShowPowerTips.get();
                    }
                if((dirtyFlags & 0x604L) != 0) {
                    if(PushSettingVmShowPowerTipsGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read pushSettingVm.showPowerTips.get() ? View.VISIBLE : View.GONE
                    PushSettingVmShowPowerTipsViewVISIBLEViewGONE = (PushSettingVmShowPowerTipsGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // One pushEnable read drives three views. When true, mboundView5 and mboundView7 are
            // VISIBLE and mboundView6 is GONE; when false or missing, the reverse.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (PushSettingVm != null) {
                        // read pushSettingVm.pushEnable
                        PushSettingVmPushEnable = PushSettingVm.getPushEnable();
                    }
                    updateRegistration(3, PushSettingVmPushEnable);

                    if (PushSettingVmPushEnable != null) {
                        // read pushSettingVm.pushEnable.get()
                        PushSettingVmPushEnableGet = PushSettingVmPushEnable.get();
                    }
                if((dirtyFlags & 0x608L) != 0) {
                    if(PushSettingVmPushEnableGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read pushSettingVm.pushEnable.get() ? View.GONE : View.VISIBLE
                    PushSettingVmPushEnableViewGONEViewVISIBLE = (PushSettingVmPushEnableGet) ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read pushSettingVm.pushEnable.get() ? View.VISIBLE : View.GONE
                    PushSettingVmPushEnableViewVISIBLEViewGONE = (PushSettingVmPushEnableGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read pushSettingVm.pushEnable.get() ? View.VISIBLE : View.GONE
                    PushSettingVmPushEnableMboundView7AndroidViewVISIBLEMboundView7AndroidViewGONE = (PushSettingVmPushEnableGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // showLowVoiceTips on slot 4, feeding only mboundView12's visibility.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (PushSettingVm != null) {
                        // read pushSettingVm.showLowVoiceTips
                        PushSettingVmShowLowVoiceTips = PushSettingVm.getShowLowVoiceTips();
                    }
                    updateRegistration(4, PushSettingVmShowLowVoiceTips);

                    if (PushSettingVmShowLowVoiceTips != null) {
                        // read pushSettingVm.showLowVoiceTips.get()
                        PushSettingVmShowLowVoiceTipsGet = PushSettingVmShowLowVoiceTips.get();
                    }
                if((dirtyFlags & 0x610L) != 0) {
                    if(PushSettingVmShowLowVoiceTipsGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read pushSettingVm.showLowVoiceTips.get() ? View.VISIBLE : View.GONE
                    PushSettingVmShowLowVoiceTipsViewVISIBLEViewGONE = (PushSettingVmShowLowVoiceTipsGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Blocks do not depend on one another, so silentRinger on slot 6 can come before
            // remindTime on slot 5 without effect.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (PushSettingVm != null) {
                        // read pushSettingVm.silentRinger
                        PushSettingVmSilentRinger = PushSettingVm.getSilentRinger();
                    }
                    updateRegistration(6, PushSettingVmSilentRinger);

                    if (PushSettingVmSilentRinger != null) {
                        // read pushSettingVm.silentRinger.get()
                        PushSettingVmSilentRingerGet = PushSettingVmSilentRinger.get();
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(PushSettingVmSilentRingerGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read pushSettingVm.silentRinger.get() ? View.VISIBLE : View.GONE
                    PushSettingVmSilentRingerViewVISIBLEViewGONE = (PushSettingVmSilentRingerGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // remindTime has no derived value: the raw string, possibly null, goes straight into
            // mboundView14.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (PushSettingVm != null) {
                        // read pushSettingVm.remindTime
                        PushSettingVmRemindTime = PushSettingVm.getRemindTime();
                    }
                    updateRegistration(5, PushSettingVmRemindTime);

                    if (PushSettingVmRemindTime != null) {
                        // read pushSettingVm.remindTime.get()
                        PushSettingVmRemindTimeGet = PushSettingVmRemindTime.get();
                    }
            }
            // showBindMoreStoreTips on slot 7, feeding mboundView15's visibility.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (PushSettingVm != null) {
                        // read pushSettingVm.showBindMoreStoreTips
                        PushSettingVmShowBindMoreStoreTips = PushSettingVm.getShowBindMoreStoreTips();
                    }
                    updateRegistration(7, PushSettingVmShowBindMoreStoreTips);

                    if (PushSettingVmShowBindMoreStoreTips != null) {
                        // read pushSettingVm.showBindMoreStoreTips.get()
                        PushSettingVmShowBindMoreStoreTipsGet = PushSettingVmShowBindMoreStoreTips.get();
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(PushSettingVmShowBindMoreStoreTipsGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read pushSettingVm.showBindMoreStoreTips.get() ? View.VISIBLE : View.GONE
                    PushSettingVmShowBindMoreStoreTipsViewVISIBLEViewGONE = (PushSettingVmShowBindMoreStoreTipsGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x700 = 0x400 | 0x200 | 0x100 for showTTSSetting on slot 8.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (PushSettingVm != null) {
                        // read pushSettingVm.showTTSSetting
                        PushSettingVmShowTTSSetting = PushSettingVm.getShowTTSSetting();
                    }
                    updateRegistration(8, PushSettingVmShowTTSSetting);

                    if (PushSettingVmShowTTSSetting != null) {
                        // read pushSettingVm.showTTSSetting.get()
                        PushSettingVmShowTTSSettingGet = PushSettingVmShowTTSSetting.get();
                    }
                if((dirtyFlags & 0x700L) != 0) {
                    if(PushSettingVmShowTTSSettingGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read pushSettingVm.showTTSSetting.get() ? View.VISIBLE : View.GONE
                    PushSettingVmShowTTSSettingViewVISIBLEViewGONE = (PushSettingVmShowTTSSettingGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The title and click listeners depend on no observable, so only a full invalidation sets
        // them. setPushSettingVm sets 0x200, not 0x400, and does not reattach them; the click
        // handlers read mPushSettingVm at click time, so they still reach the new model.
        if ((dirtyFlags & 0x400L) != 0) {
            // The fixed title goes to the included title bar binding and takes effect when
            // executeBindingsOn runs at the end.
            this.mboundView0.setTitle("消息和铃声设置");
            this.mboundView1.setOnClickListener(mCallback86);
            this.mboundView13.setOnClickListener(mCallback89);
            this.mboundView4.setOnClickListener(mCallback87);
            this.mboundView9.setOnClickListener(mCallback88);
        }
        // Each view write uses the same mask as the block that computed its value. Without that
        // guard, a view whose input was not recomputed would be reset to the local default, for
        // example GONE.
        if ((dirtyFlags & 0x604L) != 0) {
            this.mboundView1.setVisibility(PushSettingVmShowPowerTipsViewVISIBLEViewGONE);
        }
        // ttsEnable drives three views at once: the switch drawable plus the visibility of
        // mboundView11 and mboundView16.
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, PushSettingVmTtsEnableMboundView10AndroidDrawableBgSwitchButton1MboundView10AndroidDrawableBgSwitchButton0);
            this.mboundView11.setVisibility(PushSettingVmTtsEnableViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(PushSettingVmTtsEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.mboundView12.setVisibility(PushSettingVmShowLowVoiceTipsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, PushSettingVmRemindTimeGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.mboundView15.setVisibility(PushSettingVmShowBindMoreStoreTipsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.mboundView2.setVisibility(PushSettingVmSilentRingerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Text and visibility of mboundView3 are written together, so the view never shows old
            // text while being made visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, PushSettingVmTipsGet);
            this.mboundView3.setVisibility(TextUtilsIsEmptyPushSettingVmTipsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.mboundView5.setVisibility(PushSettingVmPushEnableViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(PushSettingVmPushEnableViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(PushSettingVmPushEnableMboundView7AndroidViewVISIBLEMboundView7AndroidViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.mboundView8.setVisibility(PushSettingVmShowTTSSettingViewVISIBLEViewGONE);
        }
        // Runs the title bar's own pending bindings after its title may have just been set above,
        // so both update in the same pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * Dispatches a click by the source id stored in the listener that fired. Each branch copies
     * mPushSettingVm into a local so that the null check and the call see the same model, and a
     * click with no model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // pushSettingVm
                com.mirero.merchantplatform.business.setting.vm.PushSettingVm pushSettingVm = mPushSettingVm;
                // pushSettingVm != null
                boolean pushSettingVmJavaLangObjectNull = false;



                pushSettingVmJavaLangObjectNull = (pushSettingVm) != (null);
                if (pushSettingVmJavaLangObjectNull) {



                    // Source id 1 comes from mCallback86 on mboundView1.
                    pushSettingVm.clickSetPowerTips();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // pushSettingVm
                com.mirero.merchantplatform.business.setting.vm.PushSettingVm pushSettingVm = mPushSettingVm;
                // pushSettingVm != null
                boolean pushSettingVmJavaLangObjectNull = false;



                pushSettingVmJavaLangObjectNull = (pushSettingVm) != (null);
                if (pushSettingVmJavaLangObjectNull) {



                    // Source id 4 comes from mCallback89 on mboundView13.
                    pushSettingVm.selectDuration();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // pushSettingVm
                com.mirero.merchantplatform.business.setting.vm.PushSettingVm pushSettingVm = mPushSettingVm;
                // pushSettingVm != null
                boolean pushSettingVmJavaLangObjectNull = false;



                pushSettingVmJavaLangObjectNull = (pushSettingVm) != (null);
                if (pushSettingVmJavaLangObjectNull) {



                    // Source id 2 comes from mCallback87 on mboundView4.
                    pushSettingVm.clickOpenNotification();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // pushSettingVm
                com.mirero.merchantplatform.business.setting.vm.PushSettingVm pushSettingVm = mPushSettingVm;
                // pushSettingVm != null
                boolean pushSettingVmJavaLangObjectNull = false;



                pushSettingVmJavaLangObjectNull = (pushSettingVm) != (null);
                if (pushSettingVmJavaLangObjectNull) {



                    // Source id 3 comes from mCallback88 on mboundView9.
                    pushSettingVm.clickChangeTTSStatus();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pushSettingVm.ttsEnable
        flag 1 (0x2L): pushSettingVm.tips
        flag 2 (0x4L): pushSettingVm.showPowerTips
        flag 3 (0x8L): pushSettingVm.pushEnable
        flag 4 (0x10L): pushSettingVm.showLowVoiceTips
        flag 5 (0x20L): pushSettingVm.remindTime
        flag 6 (0x40L): pushSettingVm.silentRinger
        flag 7 (0x80L): pushSettingVm.showBindMoreStoreTips
        flag 8 (0x100L): pushSettingVm.showTTSSetting
        flag 9 (0x200L): pushSettingVm
        flag 10 (0x400L): null
        flags 11 and up record which branch of each conditional expression was taken
    flag mapping end*/
}
