package com.talnorix.app.browse.ui.adapters.viewholders.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener
import com.talnorix.app.databinding.BrowseCardNavigationMapBinding
import com.talnorix.app.utils.Utils

/**
 * Map card (layout "N_M_C"): shows the delivery route of the node's trip locations, from the truck
 * through the intermediate stops to the shop, with the node's title as status text. The loading
 * overlay stays until the map is ready and the node has valid locations. A tap on the card or the
 * map opens the node like any other card.
 */
class NavigationMapCard private constructor(
    private val binding: BrowseCardNavigationMapBinding,
    listener: CardListener?
) : BaseCardViewHolder(binding.root, listener), OnMapReadyCallback {

    private var googleMap: GoogleMap? = null

    init {
        binding.mapView.onCreate(null)
        binding.mapView.getMapAsync(this)
    }

    companion object {

        @JvmStatic
        fun newInstance(parent: ViewGroup, listener: CardListener): NavigationMapCard {
            val viewBinding = BrowseCardNavigationMapBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return NavigationMapCard(viewBinding, listener)
        }
    }

    override fun bind(browseNode: BrowseNodeModel, position: Int) {
        this.browseNode = browseNode
        Utils.setTextView(binding.statusText, browseNode.entityData?.localizedTitle ?: "")
        binding.mapView.onResume()
        googleMap?.let { showRoute(it) } ?: run { binding.loadingOverlay.visibility = View.VISIBLE }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.uiSettings.setAllGesturesEnabled(false)
        map.setOnMapClickListener { listener.onCardClicked(browseNode) }
        showRoute(map)
    }

    private fun showRoute(map: GoogleMap) {
        map.clear()
        val locations = browseNode?.entityData?.tripNodeLocations
        if (locations == null || !locations.isValid()) {
            binding.loadingOverlay.visibility = View.VISIBLE
            return
        }
        val points = locations.allLocationsInOrder.map { LatLng(it.lat, it.long) }
        map.addPolyline(PolylineOptions().addAll(points))
        map.addMarker(MarkerOptions().position(points.first()))
        map.addMarker(MarkerOptions().position(points.last()))
        val bounds = LatLngBounds.builder().apply { points.forEach { include(it) } }.build()
        // The camera can fit the bounds only once the map view has been laid out.
        binding.mapView.post {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, binding.mapView.width, binding.mapView.height, 48))
        }
        binding.loadingOverlay.visibility = View.GONE
    }

    override fun onPause() {
        binding.mapView.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
    }
}
