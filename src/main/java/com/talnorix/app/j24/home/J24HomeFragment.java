package com.talnorix.app.j24.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Placeholder for the J24 home screen that the J24 home tab opens. The J24 screens are not part
 * of this code base, so this shows a blank page.
 */
public class J24HomeFragment extends Fragment {

    public static J24HomeFragment newInstance() {
        return new J24HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
