package com.talnorix.app.j24.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.talnorix.app.R;
import com.talnorix.app.databinding.FragmentJ24HomeBinding;
import com.talnorix.app.j24.J24AnalyticsFragment;
import com.talnorix.app.messages.MessagesManager;

/**
 * The J24 home screen that the "My J24" tab opens: a toolbar, and the J24 pages in a pager under
 * their tabs. The one J24 page in this code base is the analytics dashboard.
 */
public class J24HomeFragment extends Fragment {

    public static J24HomeFragment newInstance() {
        return new J24HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentJ24HomeBinding binding = FragmentJ24HomeBinding.inflate(inflater, container, false);
        binding.toolbar.setTitle(MessagesManager.getString(R.string._my_j24));
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return J24AnalyticsFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        new TabLayoutMediator(binding.tabs, binding.viewPager,
                (tab, position) -> tab.setText(R.string.j24_analytics)).attach();
        return binding.getRoot();
    }
}
