/*
 * Abstract fragment base that gives a screen a floating voice-search button. A click first asks
 * the presenter to log an analytics event, then checks the RECORD_AUDIO permission: if it is held,
 * openVoiceSearch runs at once; if not, the permission launcher asks for it. The launcher's
 * callback either opens voice search or shows a toast. When the presenter has recognized text, it
 * calls openProductSearchView, which replaces this fragment with a HardSearchFragment built from
 * the query.
 */
package com.talnorix.app.voice;

import static android.Manifest.permission.RECORD_AUDIO;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.model.VoiceSearchSourceType;
import com.talnorix.app.searchv2.hardsearch.HardSearchFragment;
import com.talnorix.app.searchv2.models.SearchProductRequest;

public abstract class VoiceMvpFragment<T extends VoiceMvpPresenter> extends MvpFragment<T>
        implements VoiceMvpView {
  /**
   * Assigned by VoiceMvpFragment_ViewBinding, which also routes this button's clicks to
   * onVoiceBtnClicked.
   */
  @BindView(R.id.ic_voice_btn) FloatingActionButton voiceBtn;

  private final ActivityResultLauncher<String> voiceRequestPermissionLauncher;

  {
    // Registered in an instance initializer so it runs during construction, because AndroidX
    // requires registerForActivityResult to be called before the fragment is created.
    voiceRequestPermissionLauncher =
        registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
              if (isGranted) {
                // Permission granted, so open voice search directly
                openVoiceSearch();
              } else {
                // A denial only shows a message and does not ask again, so the user must press the
                // button again to retry.
                Toast.makeText(
                        getContext(),
                        MessagesManager.getString(R.string._enable_voice_search),
                        Toast.LENGTH_LONG)
                    .show();
              }
            });
  }

  @Optional
  @OnClick(R.id.ic_voice_btn)
  void onVoiceBtnClicked() {
    // Logged before the permission check, so every click is counted whether voice search opens,
    // prompts, or is denied.
    presenter.sendOnImpressionVoiceSearchClicked(
        VoiceSearchSourceType.FLOATING_BUTTON.getSourceType());
    if (ContextCompat.checkSelfPermission(requireActivity(), RECORD_AUDIO)
        == PackageManager.PERMISSION_GRANTED) {
      openVoiceSearch();
    } else {
      // The outcome arrives asynchronously in the callback registered in the initializer above.
      voiceRequestPermissionLauncher.launch(RECORD_AUDIO);
    }
  }

  @Override
  public void openProductSearchView(SearchProductRequest searchProductRequest) {
    // The recognized query is passed twice to getProductVoiceSource, together with this screen's
    // id, and the request itself is also handed to the new fragment.
    getFragmentController()
        .replaceFragment(
            HardSearchFragment.newInstance(
                ProductSourceInput.Companion.getProductVoiceSource(
                    getScreenId(),
                    searchProductRequest.getQuery(),
                    searchProductRequest.getQuery()),
                searchProductRequest));
  }

}
