/*
 * Binds the puzzle_cell_view layout, whose root must be a ConstraintLayout containing one
 * ImageView. inflate builds the tree and passes the root to bind. bind locates the image by ID and
 * returns a binding only if it exists; otherwise it throws, so cellViewImage is never null on a
 * returned instance.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class PuzzleCellViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cellViewImage;

  private PuzzleCellViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cellViewImage) {
    this.rootView = rootView;
    this.cellViewImage = cellViewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleCellViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleCellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the cell root, not the parent, is returned, with parent used only for
    // layout params. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.puzzle_cell_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleCellViewBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup happens here, so a break always leaves id equal to R.id.cellViewImage.
    missingId: {
      id = R.id.cellViewImage;
      ImageView cellViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cellViewImage == null) {
        break missingId;
      }

      // An unchecked cast, so a root of another type throws ClassCastException instead of the
      // missing-view exception.
      return new PuzzleCellViewBinding((ConstraintLayout) rootView, cellViewImage);
    }
    // Converts the numeric ID into its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
