/*
 * Binds one Photo to the image view of the horizontal photo card. setPhoto stores the photo, sets
 * dirty bit 0 and requests a rebind. executeBindings copies and clears the bits under the object's
 * lock, then hands the photo to loadImageFromPhoto. The remove image is only found, never bound.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.distributor.models.Photo;
import com.talnorix.app.distributor.utils.BindingAdaptersKt;

public class CardHorizontalPhotoBindingImpl extends CardHorizontalPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The remove image is found by id into slot 2. Slot 1, the photo image, is found by tag,
        // and slot 0 is the root layout.
        sViewsWithIds.put(R.id.iv_remove, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    // Bit 0: photo changed; bit 1: full rebind requested.
    private long mDirtyFlags = -1L;

    public CardHorizontalPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 covers slots 0 to 2. It must grow if another view gets a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardHorizontalPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        // Only the views found by tag have their tags cleared. The remove image, found by id,
        // keeps its tag.
        this.ivPhoto.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 1 replaces a pending bit 0, but the 0x3 mask still matches, so the
                // photo is bound.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the id that setPhoto passes to notifyPropertyChanged. Other ids return false.
        if (33 == variableId) {
            setPhoto((Photo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoto(@Nullable Photo Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Photo photo = mPhoto;

        // Mask 0x3 matches a new photo (0x1) or a full rebind (0x2). A null photo is passed to the
        // adapter as it is, not skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdaptersKt.loadImageFromPhoto(this.ivPhoto, photo);
        }
    }
}
