/*
 * Keeps the survey dialog's views in step with a Survey and a SurveyViewModel through a bitmask of
 * pending work. Setters and observable callbacks OR bits into mDirtyFlags and then request a
 * rebind. executeBindings takes and clears that mask under the lock, reads only the values whose
 * bits are set, re-registers the three watched ObservableBooleans and writes the matching views.
 * Click callbacks numbered 1 to 3 are routed by _internalCallbackOnClick to the view model that is
 * current at click time. setSurvey and setViewModel may be called in any order, since each marks
 * its own bit.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.BR;
import com.talnorix.app.R;

/**
 * Binds the survey dialog to its Survey and SurveyViewModel: the title and submit label from the
 * survey, the question list, submit button and ending from the view model's observable flags, and
 * the close, submit and continue clicks to the view model.
 */
public class DialogSurveyBindingImpl extends DialogSurveyBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 6 come from tagged views, 7 and 8 from these ids.
        sViewsWithIds.put(R.id.iv_ending, 7);
        sViewsWithIds.put(R.id.tv_ending, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each callback carries its source id (1, 2 or 3) back to _internalCallbackOnClick; they are
     * created once per binding and reattached on every full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public DialogSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, the highest index read by the constructor (8) plus one; slots 7 and 8 are
        // filled through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 isEndingShown, 1 submitBtnEnabled, 2 submitBtnVisible.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags by which mapBindings found these views; ivEnding and tvEnding were found
        // by id, so their tags are left alone.
        this.btnContinue.setTag(null);
        this.btnSubmit.setTag(null);
        this.ivClose.setTag(null);
        this.layoutEnding.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that root finds
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.talnorix.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.talnorix.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.talnorix.app.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass, which binds everything and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x20 alone selects every branch of executeBindings, since 0x28,
        // 0x37, 0x31, 0x32 and 0x34 all include it.
        synchronized(this) {
                // Bits: 0x1 isEndingShown, 0x2 submitBtnEnabled, 0x4 submitBtnVisible changed,
                // 0x8 survey replaced, 0x10 view model replaced, 0x20 full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or observable change until the next pass clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than survey and viewModel, telling the caller this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.survey == variableId) {
            setSurvey((com.talnorix.surveylib.model.Survey) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.talnorix.surveylib.view.viewmodel.SurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSurvey(@Nullable com.talnorix.surveylib.model.Survey Survey) {
        // The field is assigned before the bit is set, so the pass the bit triggers reads the new
        // survey; 0x8 reruns only the title and submit-label reads.
        this.mSurvey = Survey;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.survey);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.talnorix.surveylib.view.viewmodel.SurveyViewModel ViewModel) {
        // 0x10 reruns all three observable reads, which moves slots 0 to 2 onto the new view
        // model's ObservableBooleans and drops the old ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEndingShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitBtnEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitBtnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEndingShown(androidx.databinding.ObservableBoolean ViewModelIsEndingShown, int fieldId) {
        // Only a whole-object change (BR._all, as ObservableBoolean.set sends) marks the bit;
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitBtnEnabled(androidx.databinding.ObservableBoolean ViewModelSubmitBtnEnabled, int fieldId) {
        // Same rule as for isEndingShown, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitBtnVisible(androidx.databinding.ObservableBoolean ViewModelSubmitBtnVisible, int fieldId) {
        // Same rule again, marking bit 0x4.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String surveySurveyTitle = null;
        java.lang.String surveySurveySubmitCtaLabel = null;
        com.talnorix.surveylib.model.Survey survey = mSurvey;
        com.talnorix.surveylib.view.viewmodel.SurveyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEndingShown = null;
        androidx.databinding.ObservableBoolean viewModelSubmitBtnEnabled = null;
        androidx.databinding.ObservableBoolean viewModelSubmitBtnVisible = null;
        boolean viewModelIsEndingShownGet = false;
        boolean viewModelSubmitBtnEnabledGet = false;
        boolean viewModelSubmitBtnVisibleGet = false;
        int viewModelIsEndingShownRecyclerViewVisibility = 0;
        int viewModelIsEndingShownLayoutEndingVisibility = 0;
        int viewModelSubmitBtnVisibleBtnSubmitVisibility = 0;

        // 0x28 is survey replaced or full refresh; with a null survey both strings stay null, and
        // the title and the button label are set to null.
        if ((dirtyFlags & 0x28L) != 0) {

                if (survey != null) {
                    // read survey.surveyTitle
                    surveySurveyTitle = survey.getSurveyTitle();
                    // read survey.surveySubmitCtaLabel
                    surveySurveySubmitCtaLabel = survey.getSurveySubmitCtaLabel();
                }
        }
        // 0x37 gathers every bit that can touch the view model's values; the three inner masks
        // split it per flag, and each also includes 0x10 and 0x20.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEndingShown
                        viewModelIsEndingShown = viewModel.isEndingShown();
                    }
                    // Called even when the observable is null, which unregisters slot 0, so a view
                    // model that has been removed stops sending changes here.
                    updateRegistration(0, viewModelIsEndingShown);


                    // With no view model or no observable the flag reads false, so the list shows
                    // and the ending panel is hidden.
                    if (viewModelIsEndingShown != null) {
                        // read viewModel.isEndingShown.get()
                        viewModelIsEndingShownGet = viewModelIsEndingShown.get();
                    }


                    // read viewModel.isEndingShown.get() ? View.GONE : View.VISIBLE
                    viewModelIsEndingShownRecyclerViewVisibility = ((viewModelIsEndingShownGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isEndingShown.get() ? View.VISIBLE : View.GONE
                    viewModelIsEndingShownLayoutEndingVisibility = ((viewModelIsEndingShownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitBtnEnabled
                        viewModelSubmitBtnEnabled = viewModel.getSubmitBtnEnabled();
                    }
                    // Slot 1 tracks submitBtnEnabled; when it is null the flag stays false and the
                    // submit button is disabled below.
                    updateRegistration(1, viewModelSubmitBtnEnabled);


                    if (viewModelSubmitBtnEnabled != null) {
                        // read viewModel.submitBtnEnabled.get()
                        viewModelSubmitBtnEnabledGet = viewModelSubmitBtnEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitBtnVisible
                        viewModelSubmitBtnVisible = viewModel.getSubmitBtnVisible();
                    }
                    // Slot 2 tracks submitBtnVisible; when it or the view model is null the flag
                    // stays false and the submit button becomes GONE.
                    updateRegistration(2, viewModelSubmitBtnVisible);


                    if (viewModelSubmitBtnVisible != null) {
                        // read viewModel.submitBtnVisible.get()
                        viewModelSubmitBtnVisibleGet = viewModelSubmitBtnVisible.get();
                    }


                    // read viewModel.submitBtnVisible.get() ? View.VISIBLE : View.GONE
                    viewModelSubmitBtnVisibleBtnSubmitVisibility = ((viewModelSubmitBtnVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Click listeners are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            // Each button takes the callback whose number _internalCallbackOnClick handles for it:
            // 3 continue, 2 submit, 1 close.
            this.btnContinue.setOnClickListener(mCallback3);
            this.btnSubmit.setOnClickListener(mCallback2);
            this.ivClose.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: submitBtnEnabled.set(true) marks 0x2, and of the view writes only this one
            // matches 0x2, so the button is enabled and no other view is touched.
            this.btnSubmit.setEnabled(viewModelSubmitBtnEnabledGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Both texts are written together because the same 0x28 read produced them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, surveySurveySubmitCtaLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, surveySurveyTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnSubmit.setVisibility(viewModelSubmitBtnVisibleBtnSubmitVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The ending panel and the list take opposite visibilities from one flag, so after
            // each pass that writes them exactly one of the two is VISIBLE.
            this.layoutEnding.setVisibility(viewModelIsEndingShownLayoutEndingVisibility);
            this.recyclerView.setVisibility(viewModelIsEndingShownRecyclerViewVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no view model set does nothing.
        com.talnorix.surveylib.view.viewmodel.SurveyViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // mViewModel is read at click time, so a view model set after the listeners were attached
        // still receives the clicks; ids outside 1 to 3 fall through with no effect.
        switch(sourceId) {
            case 1: {
                // viewModel.onDialogClosed()
                viewModel.onDialogClosed();
                break;
            }
            case 2: {
                // viewModel.onSubmitClicked()
                viewModel.onSubmitClicked();
                break;
            }
            case 3: {
                // viewModel.onContinue()
                viewModel.onContinue();
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isEndingShown
        flag 1 (0x2L): viewModel.submitBtnEnabled
        flag 2 (0x4L): viewModel.submitBtnVisible
        flag 3 (0x8L): survey
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
