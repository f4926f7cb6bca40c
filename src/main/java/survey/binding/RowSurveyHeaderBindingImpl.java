/*
 * Binds a SurveyEntityData to the header row. setEntityData stores the value, raises bit 0x1 and
 * requests a rebind. executeBindings later reads six fields and turns each null or empty field
 * into View.GONE for its view. It writes texts directly and hands the image, price and date
 * formatting to ViewBindings2. mDirtyFlags is shared between the setter and the pass under a lock
 * on the binding.
 */
package survey.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talnorix.surveylib.model.SurveyEntityData;

import java.math.BigDecimal;

import com.talnorix.app.BR;
import com.talnorix.app.R;
import survey.view.ViewBindings2;

public class RowSurveyHeaderBindingImpl extends RowSurveyHeaderBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.horizontal_barrier, 8);
    // The barrier and the image container have no binding expressions, so they are found by id at
    // indices 8 and 9. The other views are found by tag.
    sViewsWithIds.put(R.id.layout_images, 9);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowSurveyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Count 10 sizes the array for indices 0 to 9: the root, seven bound views, the barrier and
    // the image container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public RowSurveyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array indices map to constructor slots in a non-sequential order; for example, bindings[2]
    // is amount and bindings[1] is amountLabel, matching the parameter order of the base
    // constructor.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Barrier) bindings[8]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      );
    // Clears the binding tags on each view that mapBindings found by tag. The barrier and image
    // container were found by id and keep their tags.
    this.backgroundImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.amount.setTag(null);
    this.amountLabel.setTag(null);
    this.date.setTag(null);
    this.subtitle.setTag(null);
    this.time.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate bit 0x2, which the 0x3 mask treats as a full rebind.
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
    // Returns false for any id other than entityData.
    if (BR.entityData == variableId) {
      setEntityData((SurveyEntityData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEntityData(SurveyEntityData EntityData) {
    this.mEntityData = EntityData;
    synchronized(this) {
      // OR keeps any pending invalidate bit while marking the data as changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entityData);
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
      // Copying and zeroing the flags in one locked step means a setEntityData during this pass
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SurveyEntityData entityData = mEntityData;
    Long entityDataDisplayTime = null;
    long entityDataDisplayTimeUnboxed = 0;
    String entityDataTitle = null;
    String entityDataSubtitle = null;
    BigDecimal entityDataDisplayAmount = null;
    String entityDataAmountLabel = null;
    String entityDataBackgroundImage = null;
    int displayTimeVisibility = 0;
    int displayAmountVisibility = 0;
    int amountLabelVisibility = 0;
    int subtitleVisibility = 0;
    int titleVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // With null entityData, all six locals stay null, and every check below sees its field as
        // absent.
        if (entityData != null) {
          // read entityData.displayTime
          entityDataDisplayTime = entityData.getDisplayTime();
          // read entityData.title
          entityDataTitle = entityData.getTitle();
          // read entityData.subtitle
          entityDataSubtitle = entityData.getSubtitle();
          // read entityData.displayAmount
          entityDataDisplayAmount = entityData.getDisplayAmount();
          // read entityData.amountLabel
          entityDataAmountLabel = entityData.getAmountLabel();
          // read entityData.displayBackgroundImage
          entityDataBackgroundImage = entityData.getDisplayBackgroundImage();
        }

        // safeUnbox turns a null time into 0. For example, with displayTime null, the unboxed
        // value is 0, and date and time still receive 0 while being set to GONE.
        entityDataDisplayTimeUnboxed = ViewDataBinding.safeUnbox(entityDataDisplayTime);
        boolean entityDataDisplayTimeNull = entityDataDisplayTime == null;
        // TextUtils.isEmpty is true for both null and "", so a title of "" is hidden just as a
        // missing one is.
        boolean entityDataTitleEmpty = TextUtils.isEmpty(entityDataTitle);
        boolean entityDataSubtitleEmpty = TextUtils.isEmpty(entityDataSubtitle);
        boolean entityDataDisplayAmountNull = entityDataDisplayAmount == null;
        boolean entityDataAmountLabelEmpty = TextUtils.isEmpty(entityDataAmountLabel);

        // Each check records which branch it took in the local flag copy, following the flag
        // mapping at the end of the class.
        if ((dirtyFlags & 0x3L) != 0) {
          dirtyFlags |= entityDataDisplayTimeNull ? 0x20L : 0x10L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
          dirtyFlags |= entityDataTitleEmpty ? 0x200L : 0x100L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
          dirtyFlags |= entityDataSubtitleEmpty ? 0x800L : 0x400L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
          dirtyFlags |= entityDataDisplayAmountNull ? 0x8L : 0x4L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
          dirtyFlags |= entityDataAmountLabelEmpty ? 0x80L : 0x40L;
        }

        // Each field controls its own view's visibility. A null displayTime hides both date and
        // time, and the amount label is checked separately, so the label can show while the amount
        // is hidden.
        displayTimeVisibility = entityDataDisplayTimeNull ? View.GONE : View.VISIBLE;
        titleVisibility = entityDataTitleEmpty ? View.GONE : View.VISIBLE;
        subtitleVisibility = entityDataSubtitleEmpty ? View.GONE : View.VISIBLE;
        displayAmountVisibility = entityDataDisplayAmountNull ? View.GONE : View.VISIBLE;
        amountLabelVisibility = entityDataAmountLabelEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The image loader receives the raw string, null included; the third argument is passed as
      // null.
      ViewBindings2.loadImage(this.backgroundImage, entityDataBackgroundImage, null);
      // The amount is handed to setPriceText as a BigDecimal, null included, even when the view is
      // being hidden.
      ViewBindings2.setPriceText(this.amount, entityDataDisplayAmount);
      this.amount.setVisibility(displayAmountVisibility);
      TextViewBindingAdapter.setText(this.amountLabel, entityDataAmountLabel);
      this.amountLabel.setVisibility(amountLabelVisibility);
      this.date.setVisibility(displayTimeVisibility);
      // The same unboxed time feeds two views with different format patterns, "d MMM, EEEE" for
      // the date and "h:mm a" for the time.
      ViewBindings2.setDateText(this.date, entityDataDisplayTimeUnboxed, "d MMM, EEEE");
      TextViewBindingAdapter.setText(this.subtitle, entityDataSubtitle);
      this.subtitle.setVisibility(subtitleVisibility);
      // Time shares the date's visibility, because both depend only on whether displayTime is
      // null.
      this.time.setVisibility(displayTimeVisibility);
      ViewBindings2.setDateText(this.time, entityDataDisplayTimeUnboxed, "h:mm a");
      TextViewBindingAdapter.setText(this.title, entityDataTitle);
      this.title.setVisibility(titleVisibility);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): entityData
      flag 1 (0x2L): null
      flag 2 (0x4L), flag 3 (0x8L): entityData.displayAmount == null
      flag 4 (0x10L), flag 5 (0x20L): entityData.displayTime == null
      flag 6 (0x40L), flag 7 (0x80L): TextUtils.isEmpty(entityData.amountLabel)
      flag 8 (0x100L), flag 9 (0x200L): TextUtils.isEmpty(entityData.title)
      flag 10 (0x400L), flag 11 (0x800L): TextUtils.isEmpty(entityData.subtitle)
    flag mapping end*/
}
