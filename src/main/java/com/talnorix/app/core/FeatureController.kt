/*
 * Chooses which fragment shows a target scheme's details, reading Remote Config flags on each
 * call. Both builders check the same flag. When it is true, a native detail fragment is built from
 * scheme ids; otherwise a fallback fragment is built from the offer id or the full link. A second
 * flag gates the puzzle game.
 */
package com.talnorix.app.core

import android.net.Uri
import androidx.fragment.app.Fragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talnorix.app.products.model.SchemeMemberTarget
import com.talnorix.app.target.TargetSchemeFragment
import com.talnorix.app.target.presentation.targetschemedetail.TargetSchemeDetailFragment
import com.talnorix.app.utils.Utils

object FeatureController {

    /**
     * An unset key reads as false in Remote Config, so the fallback fragment is used by default.
     */
    private fun shouldShowNativeTargetScheme(): Boolean {
        return FirebaseRemoteConfig.getInstance()
            .getBoolean("should_show_native_target_scheme_v2")
    }

    fun getTargetSchemeDetailsFragment(schemeMemberTarget: SchemeMemberTarget): Fragment {
        return if(shouldShowNativeTargetScheme()) {
            // A missing schemeMemberTargetBO yields an empty targetSchemeId.
            TargetSchemeDetailFragment.newInstance(
                schemeMemberTarget,
                schemeMemberTargetId = schemeMemberTarget.schemeMemberTargetId,
                targetSchemeId = schemeMemberTarget.schemeMemberTargetBO?.targetSchemeId?: ""
            )
        } else {
            TargetSchemeFragment.newInstance(
                null,
                schemeMemberTarget.offerId
            )
        }
    }

    fun shouldShowPuzzle(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean("should_show_puzzle_game")
    }

    fun getTargetSchemeDetailsFragment(uri: Uri?): Fragment {
        val queryMap: HashMap<String, String> = Utils.getQueryMapFromQuery(uri?.query)
        // A link without a targetId parameter gives an empty id rather than null.
        val targetId = queryMap["targetId"]?: ""
        return if (shouldShowNativeTargetScheme()) {
            TargetSchemeDetailFragment.newInstance(targetSchemeId = targetId)
        } else {
            // For a null uri, toString yields the text "null".
            TargetSchemeFragment.newInstance(uri.toString(), null)
        }
    }
}
