/*
 * Fragment base that inflates its view from getLayoutRes(), binds views, and forwards lifecycle
 * and visibility callbacks to the first ImpressionRecyclerView field that reflection finds in the
 * concrete subclass. onCreateView inflates the layout, then runs ButterKnife binding through
 * findViews and then the subclass's bindViews; onViewCreated then locates the recycler view so
 * later callbacks can reach it. It also owns a reusable blocking progress dialog and a message-bar
 * dialog, both dismissed in onDestroyView. It tracks attached child BaseFragments weakly, clears
 * oversized saved-state bundles, and retries on start when an error screen is showing and the
 * network is connected.
 */
package com.talnorix.app.core;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.IntDef;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.view.MessageBar;
import com.talnorix.app.utils.DisplayUtils;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.NetworkUtils;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * This Class will be the SuperClass for all The fragments. Helps to track the state of the fragment
 * (whether attached or not) and also has support to connect back and forth with fragment's
 * controller
 */
public abstract class BaseFragment extends BaseBaseFragment {
  
  private static final String TAG = "BaseFragment";
  /**
   * 500 * 1024 = 512,000 bytes; onSaveInstanceState clears any saved bundle whose parcelled size
   * is larger.
   */
  private static final int BUNDLE_SIZE_LIMIT = 500 * 1024;
  
  /**
   * Found by reflection in onViewCreated; while it is null, every lifecycle forward is skipped.
   */
  @Nullable
  private ImpressionRecyclerView impressionRecyclerView;
  // child BaseFragments attached to this fragment, held weakly
  private final List<WeakReference<BaseFragment>> childFragmentList = new ArrayList<>();
  /**
   * Created lazily by showBlockingLoader and reused; dismissLoader keeps the instance.
   */
  @Nullable
  private ProgressDialog progressDialog;
  /**
   * Set by showAutoDismissDialog, which first dismisses the previous dialog.
   */
  @Nullable
  protected Dialog autoDismissDialog;
  /**
   * Null until onBackPressClearBackStackTill stores a tag; exposed only through
   * getClearBackStackTillTag.
   */
  @Nullable
  private String clearBackStackTillTag;
  
  /**
   * Logs a Crashlytics breadcrumb naming the fragment that was created
   */
  private void addFirebaseCrashlyticsBreadCrumb() {
    FirebaseCrashlytics.getInstance().log("fragment : " + getClass().getSimpleName() + " was created");
  }
  
  /**
   * Helper to pass lifecycle events from containing fragment to internal fields
   */
  private void passLifeCycleEventsToRequiredFields(@FragmentLifecycle int stateId) {
    // Nothing is forwarded when the subclass declares no ImpressionRecyclerView field, or when
    // that field's value was null at the time it was found.
    if (impressionRecyclerView == null) {
      return;
    }
    switch (stateId) {
      case FragmentLifecycle.ON_VIEW_STATE_RESTORED:
        impressionRecyclerView.onFragmentViewStateRestored();
        break;
      case FragmentLifecycle.ON_START:
        impressionRecyclerView.onFragmentStart();
        break;
      case FragmentLifecycle.ON_RESUME:
        impressionRecyclerView.onFragmentResume();
        break;
      case FragmentLifecycle.VISIBLE_TO_USER:
        impressionRecyclerView.onFragmentVisibleToUser();
        break;
      case FragmentLifecycle.INVISIBLE_TO_USER:
        impressionRecyclerView.onFragmentInvisibleToUser();
        break;
      case FragmentLifecycle.ON_PAUSE:
        impressionRecyclerView.onFragmentPause();
        break;
      case FragmentLifecycle.ON_STOP:
        impressionRecyclerView.onFragmentStop();
        break;
      case FragmentLifecycle.ON_DESTROY_VIEW:
        impressionRecyclerView.onFragmentDestroyView();
        break;
      default:
        break;
    }
  }
  
  /**
   * Dismisses without clearing the field, so a later showBlockingLoader reuses the same dialog.
   */
  public void dismissLoader() {
    if(progressDialog != null) {
      progressDialog.dismiss();
    }
  }
  
  public void findViews(View v) {
    ButterKnife.bind(this, v);
  }
  
  @NonNull
  public List<BaseFragment> getActiveFragments() {
    List<BaseFragment> activeFragmentList = new ArrayList<>();
    // Entries are only ever appended, so cleared references stay in the list and are skipped here;
    // only fragments reporting isVisible() are returned.
    for (WeakReference<BaseFragment> fragmentWeakReference : childFragmentList) {
      if (fragmentWeakReference != null && fragmentWeakReference.get() != null) {
        BaseFragment baseFragment = fragmentWeakReference.get();
        if (baseFragment.isVisible()) {
          activeFragmentList.add(baseFragment);
        }
      }
    }
    return activeFragmentList;
  }
  
  @Nullable
  public final String getClearBackStackTillTag() {
    return clearBackStackTillTag;
  }
  
  public final String getFragmentTag() {
    // The canonical class name, so every instance of one class shares the tag;
    // Class.getCanonicalName() returns null for anonymous and local classes.
    return this.getClass().getCanonicalName();
  }
  
  public void hideAutoDismissDialog() {
    if(autoDismissDialog != null && autoDismissDialog.isShowing()) {
      autoDismissDialog.dismiss();
    }
  }
  
  public void hideKeyBoard(EditText editText) {
    editText.clearFocus();
    // getContext() is dereferenced without a check, so call this only while attached.
    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) {
      return;
    }
    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
  }
  
  public boolean isVisibleOnScreen() {
    return DisplayUtils.isViewVisibleOnScreen(getView());
  }
  
  @Override
  public void onAttachFragment(Fragment childFragment) {
    super.onAttachFragment(childFragment);
    if (childFragment instanceof BaseFragment) {
      // Children that are not BaseFragments are not tracked.
      childFragmentList.add(new WeakReference<>((BaseFragment) childFragment));
    }
  }
  
  public abstract void bindViews(View v);
  
  /**
   * Only stores the tag for getClearBackStackTillTag(); a later call overwrites it.
   */
  public final void onBackPressClearBackStackTill(String fragmentTag) {
    clearBackStackTillTag = fragmentTag;
  }
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addFirebaseCrashlyticsBreadCrumb();
  }
  
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final int layoutResId = getLayoutRes();
    // Rejects 0 before inflating, since inflate needs a real layout resource.
    if (layoutResId == 0) {
      throw new IllegalArgumentException("getLayoutRes() returned 0, which is not allowed. If you don't want to use getLayoutRes() but implement your own view for this fragment manually, then you have to override onCreateView();");
    }
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View v = inflater.inflate(layoutResId, container, false);
    // ButterKnife binding runs first so that bindViews can use the bound fields.
    findViews(v);
    bindViews(v);
    return v;
  }
  
  @Override
  public void onDestroyView() {
    // The recycler view is told before the dialogs close and before super, while the view still
    // exists.
    passLifeCycleEventsToRequiredFields(FragmentLifecycle.ON_DESTROY_VIEW);
    hideAutoDismissDialog();
    dismissLoader();
    super.onDestroyView();
  }
  
  public boolean onBackPressed() {
    return false;
  }
  
  @Override
  public void onPause() {
    passLifeCycleEventsToRequiredFields(FragmentLifecycle.ON_PAUSE);
    super.onPause();
  }
  
  @Override
  public void onResume() {
    super.onResume();
    passLifeCycleEventsToRequiredFields(FragmentLifecycle.ON_RESUME);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // super runs first so the size check covers everything already written to the bundle.
    super.onSaveInstanceState(outState);
    Parcel parcel = Parcel.obtain();
    try {
      // Writing to a temporary parcel measures the bundle; for example, 600,000 bytes is more than
      // 512,000, so the whole outState is emptied, including state written by super.
      outState.writeToParcel(parcel, 0);
      if (parcel.dataSize() > BUNDLE_SIZE_LIMIT) {
        Log.w("BinderGuard",
            "Fragment Bundle too large (" + parcel.dataSize() + " bytes), clearing to prevent TransactionTooLargeException");
        outState.clear();
      }
    } finally {
      // The parcel is returned to the pool whether or not writing throws.
      parcel.recycle();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // super.onStart() has just registered the reconnection listener, but a reconnection while
    // stopped produced no event; this check retries for that case.
    if (errorOnDisplay() && NetworkUtils.isNetworkConnected()) {
      onRetryClick();
    }
    passLifeCycleEventsToRequiredFields(FragmentLifecycle.ON_START);
  }
  
  @Override
  public void onStop() {
    // Forwarded before super.onStop() unregisters the reconnection listener.
    passLifeCycleEventsToRequiredFields(FragmentLifecycle.ON_STOP);
    super.onStop();
  }
  
  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    try {
      // getDeclaredFields covers only the concrete subclass's own fields, not inherited ones; the
      // first assignable field returned ends the scan, and its current value, possibly null, is
      // kept.
      Field[] fields = getClass().getDeclaredFields();
      for (Field field : fields) {
        Class<?> clazz = ImpressionRecyclerView.class;
        if (clazz.isAssignableFrom(field.getType())) {
          field.setAccessible(true);
          impressionRecyclerView = (ImpressionRecyclerView) field.get(this);
          return;
        }
      }
    } catch (Exception e) {
      // Reflection failures are logged and leave impressionRecyclerView unchanged.
      Logger.e(TAG, e.getMessage(), e);
    }
  }
  
  @Override
  public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    passLifeCycleEventsToRequiredFields(FragmentLifecycle.ON_VIEW_STATE_RESTORED);
  }
  
  @Override
  public void refresh() {
    // Same steps as BaseBaseFragment.refresh(); does nothing without a controller.
    if (isAttachedToActivity()) {
      FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
      // Detach and attach in two transactions: in one they cancel out and the view stays.
      getFragmentManager().beginTransaction().detach(this).commitNowAllowingStateLoss();
      fragmentTransaction.attach(this);
      // commit() throws once state is saved, so refreshes in the background accept state loss.
      if (getFragmentController().isForeground()) {
        fragmentTransaction.commit();
      } else {
        fragmentTransaction.commitAllowingStateLoss();
      }
    }
  }
  
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Maps the visibility hint to VISIBLE_TO_USER or INVISIBLE_TO_USER for the recycler view.
    if (isVisibleToUser) {
      passLifeCycleEventsToRequiredFields(FragmentLifecycle.VISIBLE_TO_USER);
    } else {
      passLifeCycleEventsToRequiredFields(FragmentLifecycle.INVISIBLE_TO_USER);
    }
  }
  
  public void showAutoDismissDialog(String messageText) {
    hideAutoDismissDialog();
    autoDismissDialog = MessageBar.createAndShow(getActivity(), messageText);
  }
  
  public void showBlockingLoader(@StringRes int messageId) {
    // When detached, or when the context is gone, nothing is shown and no dialog is created.
    if (isAttachedToActivity() && getContext() != null) {
      if (progressDialog == null) {
        progressDialog = new ProgressDialog(getContext());
        // Cannot be cancelled by back or by an outside touch; only dismissLoader or onDestroyView
        // closes it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
      }
      // A loader that is already showing is hidden and then shown again with the new message.
      if (progressDialog.isShowing()) {
        progressDialog.hide();
      }
      progressDialog.setMessage(MessagesManager.getString(messageId));
      progressDialog.show();
    }
  }
  
  
  public void showKeyBoard(final EditText editText) {
    editText.requestFocus();
    // The keyboard request is posted to the view's queue and runs later; the fragment may be
    // detached by then, hence the context check.
    editText.post(new Runnable() {
      @Override
      public void run() {
        if (getContext() == null) {
          return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
          return;
        }
        imm.showSoftInput(editText, 0);
      }
    });
    
  }
  
  public void showAutoDismissDialog(@StringRes int messageId) {
    hideAutoDismissDialog();
    // getString resolves the id through the fragment's context and throws IllegalStateException if
    // the fragment is not attached.
    autoDismissDialog = MessageBar.createAndShow(getActivity(), getString(messageId));
  }
  
  @Retention(RetentionPolicy.SOURCE)
  @IntDef({
      FragmentLifecycle.ON_VIEW_STATE_RESTORED,
      FragmentLifecycle.ON_START,
      FragmentLifecycle.ON_RESUME,
      FragmentLifecycle.VISIBLE_TO_USER,
      FragmentLifecycle.INVISIBLE_TO_USER,
      FragmentLifecycle.ON_PAUSE,
      FragmentLifecycle.ON_STOP,
      FragmentLifecycle.ON_DESTROY_VIEW,
  })
  public @interface FragmentLifecycle {
    int ON_VIEW_STATE_RESTORED = 1;
    int ON_START = 2;
    int ON_RESUME = 3;
    int VISIBLE_TO_USER = 4;
    int INVISIBLE_TO_USER = 5;
    int ON_PAUSE = 6;
    int ON_STOP = 7;
    int ON_DESTROY_VIEW = 8;
  }
  
  
  /**
   * Must be nonzero unless onCreateView is overridden.
   */
  @LayoutRes
  public abstract int getLayoutRes();
}
