package com.talnorix.app.j24.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talnorix.app.databinding.FragmentJ24HomeBinding;

/**
 * Placeholder for the J24 home screen that the J24 home tab opens. Its layout (toolbar, tabs and
 * pager) is shown, but the J24 pages are not part of this code base, so the pager stays empty.
 */
public class J24HomeFragment extends Fragment {

    public static J24HomeFragment newInstance() {
        return new J24HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return FragmentJ24HomeBinding.inflate(inflater, container, false).getRoot();
    }
}
