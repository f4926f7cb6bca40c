// Stand-in for the BlurView library's view, because BlurView (eightbitlab) is not served. A FrameLayout that takes
// the blur settings the app gives it; it draws its children over its own background and renders no blur of the
// content behind it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    private final BlurViewFacade facade = new BlurViewFacade() {
        @Override
        public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
            return this;
        }

        @Override
        public BlurViewFacade setBlurRadius(float radius) {
            return this;
        }
    };

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets up blurring of the given root view's content; null stops it. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        return facade;
    }

    public BlurViewFacade setBlurRadius(float radius) {
        return facade.setBlurRadius(radius);
    }
}
