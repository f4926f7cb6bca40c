/*
 * Supplies ViewPager2 with the two target-scheme pages, making each fragment when the pager asks
 * for its position.
 */
package com.talnorix.app.target.presentation.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talnorix.app.target.presentation.targetschemepast.TargetSchemePastFragment
import com.talnorix.app.target.presentation.targetschemerunning.TargetSchemeRunningFragment

/**
 * The two pages of the target-scheme screen, in tab order: running schemes, then completed ones.
 */
class TargetSchemeFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    /**
     * Position 0 gives the running page; any other position gives the past page.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) TargetSchemeRunningFragment() else TargetSchemePastFragment()
}
