/*
 * Binds a Survey to the footer row. setSurvey stores the survey, raises bit 0x1 and requests a
 * rebind. executeBindings then reads the survey's description into the description view whenever
 * bit 0x1 or 0x2 is set. The setter and the pass share mDirtyFlags under a lock on the binding.
 */
package survey.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talnorix.surveylib.model.Survey;

import com.talnorix.app.BR;

public class RowSurveyFooterBindingImpl extends RowSurveyFooterBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both maps are null because every view here is found through binding tags rather than by id:
    // the root at index 0 and the description at index 1.
    sViewsWithIds = null;
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  public final android.widget.TextView surveyDescription;

  public RowSurveyFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Count 2 covers the root and the description view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public RowSurveyFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The description view is held on this class rather than on the base, so only this class's
    // code refers to it.
    this.surveyDescription = (android.widget.TextView) bindings[1];
    this.surveyDescription.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate bit 0x2 and leaves 0x1 for survey changes.
        mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any id other than survey is reported as not set.
    if (BR.survey == variableId) {
      setSurvey((Survey) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSurvey(Survey Survey) {
    this.mSurvey = Survey;
    synchronized(this) {
      // OR adds the survey bit without dropping a pending invalidate.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.survey);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags atomically means a setSurvey during this pass triggers its
      // own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringSurveySurveyDescription = null;
    com.talnorix.surveylib.model.Survey survey = mSurvey;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null survey leaves the description null, so the view is given null text.
        if (survey != null) {
          // read survey.surveyDescription
          javaLangStringSurveySurveyDescription = survey.getSurveyDescription();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surveyDescription, javaLangStringSurveySurveyDescription);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): survey
      flag 1 (0x2L): null
    flag mapping end*/
}
