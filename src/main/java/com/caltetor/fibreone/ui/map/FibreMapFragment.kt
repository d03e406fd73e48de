/*
 * Drives a link map from one response held in link. loadLink fetches it, onLinkData builds the
 * marker tree when far end A exists, and drawLink repaints markers, connections and any pending
 * waypoint line from scratch. Edits go through one bottom-sheet form at a time, whose changes live
 * in draftMarker, draftConnection and draftWaypoints until saved. mapMode lets map taps move the
 * draft marker or add waypoints while the form is hidden. Every save or delete goes through post,
 * which merges the reply into link and redraws.
 */
package com.caltetor.fibreone.ui.map

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltetor.core.ui.BaseActivity
import com.caltetor.core.ui.BaseFragment
import com.caltetor.core.ui.LocationRequestCallback
import com.caltetor.core.viewmodel.MainViewModel
import com.caltetor.data.RetrofitErrorUtils
import com.caltetor.data.SelectableItem
import com.caltetor.data.local.dao.projectone.QMSDao
import com.caltetor.data.local.entity.fibreone.ConnectionTypes
import com.caltetor.data.local.entity.fibreone.MarkerSubtype
import com.caltetor.data.local.entity.fibreone.MarkerType
import com.caltetor.data.local.entity.fibreone.OspConnection
import com.caltetor.data.local.entity.fibreone.OspConnectionPost
import com.caltetor.data.local.entity.fibreone.OspMarker
import com.caltetor.data.local.entity.fibreone.OspMarkerPost
import com.caltetor.data.local.entity.fibreone.Status
import com.caltetor.data.remote.model.fibreone.LinkResponse
import com.caltetor.data.remote.model.fibreone.PostResponse
import com.caltetor.data.remote.services.fibreone.OspService
import com.caltetor.data.session.SessionManager
import com.caltetor.data.translation.TranslationUtils
import com.caltetor.data.utils.NXOColorUtils
import com.caltetor.fibreone.R
import com.caltetor.fibreone.databinding.FragmentFibreMapBinding
import com.caltetor.fibreone.databinding.FragmentMarkerActionBinding
import com.caltetor.fibreone.databinding.FragmentMarkerListBinding
import com.caltetor.fibreone.ui.fibrenodes.FiberNode
import com.caltetor.fibreone.ui.fibrenodes.createMarkerList
import com.caltetor.fibreone.ui.fibrenodes.findConnections
import com.caltetor.fibreone.ui.fibrenodes.generateNodes
import com.caltetor.fibreone.ui.map.markers.MarkerListAdapter
import com.caltetor.fibreone.ui.map.markers.details.DialogItemAdapter
import com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivity
import com.caltetor.fibreone.ui.map.markers.details.OspSelectCallback
import com.caltetor.fibreone.ui.utils.marker.MarkerSelection
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

/**
 * The map of one fibre link (a project location): its markers and the connections between them,
 * drawn from the link's OSP data. A tap on the map asks what to add there (a marker, or a waypoint
 * of the nearest connection); a tap on a marker, or a row of the marker list, opens its form, where
 * it is edited, moved, deleted or, for a connection, given its waypoints.
 */
class FibreMapFragment : BaseFragment<MainViewModel, FragmentFibreMapBinding>(), OnMapReadyCallback,
    MarkerSelection {

    @Inject
    lateinit var ospService: OspService

    @Inject
    lateinit var qmsDao: QMSDao

    /**
     * Stays null until onMapReady; before that, drawLink and the camera calls do nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * -1 means no link was given; loadLink refuses any value of 0 or less.
     */
    private var idProjectLocation: Long = -1
    private var linkName: String? = null
    /**
     * The last link response, merged after each successful save; every lookup of markers, statuses
     * and types reads it.
     */
    private var link: LinkResponse? = null
    /**
     * Null when the link has no far end A; showMarkerList then reports no markers.
     */
    private var rootNode: FiberNode? = null
    /**
     * What drawLink last collected, including the tree's empty connections; polyline taps and
     * waypoint placement search this list, not the stored one.
     */
    private var drawnConnections: List<OspConnection> = emptyList()
    /**
     * Lets the camera fit the link only on the first draw that has positions, so later redraws
     * keep the user's view; onDestroyView resets it.
     */
    private var cameraPlaced = false

    /**
     * Both listeners are the host activity cast to the interface, or null when it does not
     * implement it. When null, menu changes and location actions are skipped.
     */
    private var menuListener: OnMenuVisibilityChangeListener? = null
    private var locationRequestCallback: LocationRequestCallback? = null

    /**
     * Kept so that picking a row can dismiss the list.
     */
    private var markerListDialog: BottomSheetDialog? = null
    private var actionSheet: BottomSheetDialog? = null
    /**
     * The binding of the open form, or null when no form is open.
     */
    private var actionBinding: FragmentMarkerActionBinding? = null

    /** The marker or the connection the form works on; its changes stay here until saved. */
    private var draftMarker: OspMarker? = null
    /**
     * A copy of the tapped connection; draftWaypoints holds its waypoints as they are edited,
     * drawn as the pending line.
     */
    private var draftConnection: OspConnection? = null
    private val draftWaypoints = mutableListOf<LatLng>()

    /** Map taps move the draft marker (MOVING) or add waypoints to the draft connection (CAPTURING). */
    private var mapMode = MODE_NONE

    override fun getLayoutRes(): Int = R.layout.fragment_fibre_map

    override fun getViewModel(): Class<MainViewModel> = MainViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        menuListener = activity as? OnMenuVisibilityChangeListener
        locationRequestCallback = activity as? LocationRequestCallback
        // requireArguments throws if the fragment has no arguments, so this screen must be opened
        // with them.
        val args = FibreMapFragmentArgs.fromBundle(requireArguments())
        idProjectLocation = args.idProjectLocation
        linkName = args.linkName
        // A blank or null name leaves the title to onViewCreated, which looks the site up.
        if (!TextUtils.isEmpty(linkName)) activity?.title = linkName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // A MapView needs its host's lifecycle forwarded: onCreate here, and onResume, onPause and
        // onDestroy further down.
        dataBinding.map.onCreate(savedInstanceState)
        // onMapReady arrives later; only then are the map listeners set and the link loaded.
        dataBinding.map.getMapAsync(this)
        dataBinding.refresh.setOnClickListener { loadLink() }
        dataBinding.seeMarkers.setOnClickListener { showMarkerList() }
        dataBinding.onMyLocation.setOnClickListener { onMyLocationClicked() }
        // This button is visible only while capturing; each press appends the device's position as
        // a waypoint.
        dataBinding.waypointCapture.setOnClickListener {
            withCurrentLocation { addWaypoint(it) }
        }
        dataBinding.moving.setOnClickListener { endMapMode() }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        locationRequestCallback?.requestForLocation()
        // The alias is preferred over the site id, and the observer stops with the view's
        // lifecycle.
        if (idProjectLocation > 0 && TextUtils.isEmpty(linkName)) {
            // the link's site names the map when the caller gave no name
            qmsDao.getProjectLocationLiveDataById(idProjectLocation).observe(viewLifecycleOwner) { site ->
                if (site != null) activity?.title = site.locationAlias ?: site.siteId
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setOnMapClickListener { onMapClicked(it) }
        // Markers carry their id as tag. Returning true consumes the tap, so the default info
        // window and camera move are skipped. While moving or capturing, a tap on a tagged marker
        // is consumed, does nothing, and never reaches the map click listener.
        map.setOnMarkerClickListener { marker ->
            val id = marker.tag as? String
            if (id != null && mapMode == MODE_NONE) onMarkerSelected(id)
            id != null
        }
        // Only collected connections carry a tag; the pending waypoint line has none and is not
        // clickable.
        map.setOnPolylineClickListener { polyline ->
            (polyline.tag as? String)?.let { if (mapMode == MODE_NONE) onConnectionSelected(it) }
        }
        // Loading starts here so the first drawLink has a map to draw on.
        loadLink()
    }

    /* ******************************* LINK DATA ******************************************* */

    private fun loadLink() {
        if (idProjectLocation <= 0) {
            showMessage(TranslationUtils.translate("Select a link to see its markers"))
            return
        }
        // The spinner is hidden on every answer, success or failure, except when isSafe is false
        // and the answer is dropped.
        dataBinding.load.visibility = View.VISIBLE
        ospService.getLinkData(idProjectLocation).enqueue(object : Callback<LinkResponse> {
            override fun onResponse(call: Call<LinkResponse>, response: Response<LinkResponse>) {
                if (!isSafe) return
                dataBinding.load.visibility = View.GONE
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    onLinkData(body)
                } else {
                    showMessage(RetrofitErrorUtils.getError(response))
                }
            }

            override fun onFailure(call: Call<LinkResponse>, t: Throwable) {
                if (!isSafe) return
                dataBinding.load.visibility = View.GONE
                showMessage(t.message ?: getString(R.string.failed_loading))
            }
        })
    }

    private fun onLinkData(data: LinkResponse) {
        link = data
        // A null marker list counts as empty, which means no tree and nothing drawn.
        val markers = data.ospMarker.orEmpty()
        // the tree hangs from far end A (type "-1"); without it the markers are shown unjoined
        rootNode = if (markers.any { it.fiberLinkMarkerType == "-1" }) {
            generateNodes(markers, data.ospConnections.orEmpty())
        } else null
        drawLink()
    }

    private fun statuses(): List<Status> = link?.statuses.orEmpty()

    /**
     * Null for a null id or one the link does not list; callers then show empty text or the
     * default colour.
     */
    private fun statusOf(id: String?): Status? = statuses().find { it.idOspStatus == id }

    private fun markerById(id: String?): OspMarker? = link?.ospMarker?.find { it.idFiberLinkMarker == id }

    /**
     * Null when the marker is null or lacks either coordinate; such markers stay off the map, and
     * their connections are not drawn.
     */
    private fun positionOf(marker: OspMarker?): LatLng? {
        val lat = marker?.fiberLinkMarkerLatitude ?: return null
        val lng = marker.fiberLinkMarkerLongitude ?: return null
        return LatLng(lat, lng)
    }

    /**
     * map.clear removes every marker and line, so each call rebuilds everything; it runs after
     * each load, each form close and each waypoint change.
     */
    private fun drawLink() {
        val map = googleMap ?: return
        map.clear()
        val bounds = LatLngBounds.Builder()
        var hasPoints = false
        for (marker in link?.ospMarker.orEmpty()) {
            val position = positionOf(marker) ?: continue
            val status = statusOf(marker.fiberLinkMarkerStatus)
            // The marker's id becomes its tag for the click listener, and its status colour
            // becomes the pin's hue.
            map.addMarker(
                MarkerOptions().position(position)
                    .title(marker.fiberLinkMarkerName)
                    .snippet(status?.ospStatusName)
                    .icon(BitmapDescriptorFactory.defaultMarker(hueOf(status?.ospStatusColor)))
            )?.tag = marker.idFiberLinkMarker
            bounds.include(position)
            hasPoints = true
        }
        // the tree's connections (with an empty one where two joined markers have none yet), then
        // the stored ones that the tree does not reach
        val connections = mutableListOf<OspConnection>()
        rootNode?.let { findConnections(it, connections) }
        // A stored connection is added only if no connection already collected has its id.
        link?.ospConnections.orEmpty()
            .filter { stored -> connections.none { it.idFiberLinkConn == stored.idFiberLinkConn } }
            .let { connections.addAll(it) }
        drawnConnections = connections
        for (connection in connections) {
            // Connections whose end markers are unknown or lack positions are neither drawn nor
            // measured.
            val points = connectionPoints(connection, waypointsOf(connection.fiberLinkConnWaypoint)) ?: continue
            // The length in metres is written back onto the connection object as the unrounded
            // Double's text.
            connection.computedLength = lengthOf(points).toString()
            // DKGRAY is handed to parseBgColor as its fallback argument.
            val color = statusOf(connection.fiberLinkConnStatus)?.ospStatusColor
            map.addPolyline(
                PolylineOptions().addAll(points).clickable(true)
                    .color(NXOColorUtils.parseBgColor(color, Color.DKGRAY))
            ).tag = connection.idFiberLinkConn
        }
        // Added after clear like everything else, so the draft line survives each redraw.
        drawPendingWaypoints()
        if (hasPoints && !cameraPlaced) {
            cameraPlaced = true
            // 64 is the padding, in pixels, around the bounds.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 64))
        }
    }

    /** The waypoints being captured for the open connection, in the pending colour. */
    private fun drawPendingWaypoints() {
        // Needs a map, an open connection form and positions for both ends; otherwise nothing is
        // drawn.
        val map = googleMap ?: return
        val connection = draftConnection ?: return
        val points = connectionPoints(connection, draftWaypoints) ?: return
        map.addPolyline(
            PolylineOptions().addAll(points).color(resources.getColor(R.color.fibre_pending_waypoints, null))
        )
    }

    /**
     * Joins start, waypoints and end, so two waypoints give four points. Null when either end
     * marker is unknown or has no position.
     */
    private fun connectionPoints(connection: OspConnection, waypoints: List<LatLng>): List<LatLng>? {
        val start = positionOf(markerById(connection.markerA)) ?: return null
        val end = positionOf(markerById(connection.markerB)) ?: return null
        return listOf(start) + waypoints + listOf(end)
    }

    /**
     * Sums the distance between each pair of neighbours, which distanceBetween writes in metres
     * into result[0]. Fewer than two points give 0.0, and (0,0) to (0,0.01) gives about 1,113
     * metres.
     */
    private fun lengthOf(points: List<LatLng>): Double {
        var metres = 0.0
        val result = FloatArray(1)
        for (i in 1 until points.size) {
            Location.distanceBetween(
                points[i - 1].latitude, points[i - 1].longitude,
                points[i].latitude, points[i].longitude, result
            )
            metres += result[0]
        }
        return metres
    }

    /**
     * Default pins take only a hue, so the parsed colour is turned to HSV and only the hue is
     * kept; pure green, #00FF00, gives 120.
     */
    private fun hueOf(color: String?): Float {
        val hsv = FloatArray(3)
        Color.colorToHSV(NXOColorUtils.parseBgColor(color, resources.getColor(R.color.fibre_marker_default, null)), hsv)
        return hsv[0]
    }

    /* ******************************* MAP ACTIONS ***************************************** */

    private fun onMapClicked(latLng: LatLng) {
        // In MODE_MOVING the tap becomes the draft marker's position and the form returns. In
        // MODE_CAPTURING the tap is appended as a waypoint. Otherwise, once a link is loaded, the
        // tap opens the choice of what to add there.
        when (mapMode) {
            MODE_MOVING -> {
                draftMarker?.fiberLinkMarkerLatitude = latLng.latitude
                draftMarker?.fiberLinkMarkerLongitude = latLng.longitude
                endMapMode()
            }
            MODE_CAPTURING -> addWaypoint(latLng)
            else -> if (link != null) {
                MarkerTypeSelectionBottomSheet(false, latLng, this)
                    .show(childFragmentManager, MarkerTypeSelectionBottomSheet::class.java.simpleName)
            }
        }
    }

    /**
     * The camera moves to the device at zoom 17 in any mode; in MODE_MOVING the draft marker
     * itself does not move.
     */
    private fun onMyLocationClicked() {
        withCurrentLocation { latLng ->
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
            if (mapMode == MODE_CAPTURING) {
                addWaypoint(latLng)
            } else if (mapMode == MODE_NONE && link != null) {
                MarkerTypeSelectionBottomSheet(true, latLng, this)
                    .show(childFragmentManager, MarkerTypeSelectionBottomSheet::class.java.simpleName)
            }
        }
    }

    /**
     * Does nothing when the activity offers no location. A result or error that arrives when
     * isSafe is false is dropped, and an empty error is replaced by a translated default.
     */
    private fun withCurrentLocation(onLocation: (LatLng) -> Unit) {
        val callback = locationRequestCallback ?: return
        callback.retrieveLastLocation({ location ->
            if (isSafe) onLocation(LatLng(location.latitude, location.longitude))
        }, { error ->
            if (isSafe) showMessage(if (TextUtils.isEmpty(error)) TranslationUtils.translate("Location not available") else error)
        })
    }

    override fun onMarkerTypeSelected(isMarker: Boolean, onMyLocation: Boolean, location: LatLng?) {
        // Both a loaded link and a point are required; without either, the choice is ignored.
        val data = link ?: return
        val position = location ?: return
        if (isMarker) {
            // a new marker ("0"), placed under the nearest marker of the link that can be a parent
            // (far end B ends the link: a marker hung below it drops out of the link's tree)
            val nearest = data.ospMarker.orEmpty().filter { it.fiberLinkMarkerType != "-2" }.minByOrNull { marker ->
                positionOf(marker)?.let { lengthOf(listOf(it, position)) } ?: Double.MAX_VALUE
            }
            // Candidates without a position rank at Double.MAX_VALUE, so if none has one, the
            // first still becomes the parent; with no candidate, the parent is null. Id "0" marks
            // the marker as new, and the link's first status is its default.
            val marker = OspMarker(
                idFiberLinkMarker = "0",
                idFiberLink = data.link?.idFiberLink,
                fiberLinkMarkerType = "0",
                fiberLinkMarkerParent = nearest?.idFiberLinkMarker,
                fiberLinkMarkerStatus = statuses().firstOrNull()?.idOspStatus,
                fiberLinkMarkerLatitude = position.latitude,
                fiberLinkMarkerLongitude = position.longitude
            )
            openMarkerForm(marker)
        } else {
            // a waypoint belongs to the connection that passes nearest to the point
            val connection = drawnConnections.minByOrNull { connection ->
                connectionPoints(connection, waypointsOf(connection.fiberLinkConnWaypoint))
                    ?.minOf { lengthOf(listOf(it, position)) } ?: Double.MAX_VALUE
            }
            // Distance is taken to the nearest vertex, an end or a waypoint, not to the line
            // itself. So a point beside the middle of a long straight connection can go to a
            // shorter neighbour whose end is closer. Null only when drawnConnections is empty.
            if (connection == null) {
                showMessage(TranslationUtils.translate("This link has no connection yet"))
                return
            }
            // The form opens with the stored waypoints, then addWaypoint appends the tapped point
            // as the last one.
            openConnectionForm(connection)
            addWaypoint(position)
        }
    }

    override fun onMarkerSelected(idFiberLinkMarker: String) {
        markerListDialog?.dismiss()
        // The form edits a copy, so the link's own marker keeps its values until a save succeeds.
        markerById(idFiberLinkMarker)?.let { openMarkerForm(it.copy()) }
    }

    override fun onConnectionSelected(idFiberLinkConn: String) {
        markerListDialog?.dismiss()
        // Looked up in drawnConnections so the tree's empty connections can be opened too.
        drawnConnections.find { it.idFiberLinkConn == idFiberLinkConn }?.let { openConnectionForm(it) }
    }

    private fun showMarkerList() {
        // The list is built from the tree, so a link without far end A shows this message even
        // when it has markers.
        val root = rootNode
        if (root == null) {
            showMessage(TranslationUtils.translate("No markers"))
            return
        }
        val rows = mutableListOf<MarkerListAdapter.OSPListElement>()
        createMarkerList(root, statuses(), rows)
        val binding = FragmentMarkerListBinding.inflate(layoutInflater)
        binding.markerList.layoutManager = LinearLayoutManager(requireContext())
        binding.markerList.adapter = MarkerListAdapter(rows, this)
        markerListDialog = BottomSheetDialog(requireContext(), R.style.myDialog).apply {
            setContentView(binding.root)
            show()
        }
    }

    /* ******************************* MARKER AND CONNECTION FORM ************************** */

    private fun openSheet(): FragmentMarkerActionBinding {
        // The old sheet's dismiss listener is removed first, so replacing the sheet does not run
        // closeForm, which would reset the state this form is setting up.
        actionSheet?.setOnDismissListener(null)
        actionSheet?.dismiss()
        val binding = FragmentMarkerActionBinding.inflate(layoutInflater)
        actionBinding = binding
        actionSheet = BottomSheetDialog(requireContext(), R.style.myDialog).apply {
            setContentView(binding.root)
            // Every dismissal, whether by swipe, back or a successful save, runs closeForm.
            setOnDismissListener { closeForm() }
        }
        // The menu stays hidden while a form is open; closeForm shows it again.
        menuListener?.onMenuVisibilityChanged(false)
        return binding
    }

    /**
     * Dropping the drafts and redrawing removes the pending waypoint line.
     */
    private fun closeForm() {
        draftMarker = null
        draftConnection = null
        draftWaypoints.clear()
        actionSheet = null
        actionBinding = null
        menuListener?.onMenuVisibilityChanged(true)
        drawLink()
    }

    private fun openMarkerForm(marker: OspMarker) {
        // The connection draft is dropped before the sheet opens, so only one kind of draft is
        // live at a time.
        draftConnection = null
        draftWaypoints.clear()
        val binding = openSheet()
        draftMarker = marker
        // Far ends are types "-1" and "-2": their type and parent cannot be changed. Neither a far
        // end nor an unsaved marker (id "0") can be deleted.
        val farEnd = marker.fiberLinkMarkerType == "-1" || marker.fiberLinkMarkerType == "-2"
        val isNew = marker.idFiberLinkMarker == "0"
        // Each sheet is a fresh inflation, so the connection-only rows and buttons are hidden here
        // every time.
        binding.waypointTypeGroup.root.visibility = View.GONE
        binding.waypointGroup.root.visibility = View.GONE
        binding.capture.visibility = View.GONE
        binding.adjustLastWaypoint.visibility = View.GONE
        binding.clearWaypoints.visibility = View.GONE
        binding.deleteAMarker.visibility = if (isNew || farEnd) View.GONE else View.VISIBLE
        binding.endpointTypeGroup.isReadOnly = farEnd
        binding.markerParentNodeGroup.isReadOnly = farEnd
        binding.markerNameGroup.isRequired = true
        binding.markerNameGroup.field.setText(marker.fiberLinkMarkerName)
        binding.latGroup.field.setText(marker.fiberLinkMarkerLatitude?.toString())
        binding.lngGroup.field.setText(marker.fiberLinkMarkerLongitude?.toString())
        // The ticket row appears only for a marker with a ticket id.
        marker.idTicket?.let {
            binding.goToTicket.visibility = View.VISIBLE
            binding.ticketText.text = TranslationUtils.translate("Ticket") + " #" + it
        }
        showMarkerSelections(binding, marker)

        binding.endpointTypeGroup.field.setOnClickListener {
            // Switching to a different type clears the subtype, since subtypes are offered per
            // type; picking the same type again keeps it.
            if (!farEnd) selectFrom(link?.markerType.orEmpty()) { type ->
                if (marker.fiberLinkMarkerType != type.idFiberLinkMarkerType) marker.fiberLinkMarkerSubtype = null
                marker.fiberLinkMarkerType = type.idFiberLinkMarkerType
                showMarkerSelections(binding, marker)
            }
        }
        binding.markerSubTypeGroup.field.setOnClickListener {
            // Only subtypes whose type matches the draft's current type are offered.
            selectFrom(link?.markerSubtype.orEmpty().filter { it.fiberLinkMarkerType == marker.fiberLinkMarkerType }) { subtype ->
                marker.fiberLinkMarkerSubtype = subtype.idFiberLinkMarkerSubtype
                showMarkerSelections(binding, marker)
            }
        }
        binding.statusGroup.field.setOnClickListener {
            selectFrom(statuses()) { status ->
                marker.fiberLinkMarkerStatus = status.idOspStatus
                showMarkerSelections(binding, marker)
            }
        }
        binding.markerParentNodeGroup.field.setOnClickListener {
            if (!farEnd) selectParent(marker)
        }
        // Fills the coordinate fields only; the draft takes them when the map mode starts, and the
        // save reads them from the fields.
        binding.addCurrentLocation.setOnClickListener {
            withCurrentLocation {
                binding.latGroup.field.setText(it.latitude.toString())
                binding.lngGroup.field.setText(it.longitude.toString())
            }
        }
        binding.dragAMarker.setOnClickListener { startMapMode(MODE_MOVING) }
        binding.deleteAMarker.setOnClickListener { confirmDelete(marker) }
        binding.saveAMarker.setOnClickListener { saveMarker(binding, marker) }
        // Shown last, once every field and listener is in place.
        actionSheet?.show()
    }

    private fun showMarkerSelections(binding: FragmentMarkerActionBinding, marker: OspMarker) {
        // An unknown type shows its raw id. An unknown subtype, parent or status shows blank, and
        // a parent outside the link counts as unknown.
        val typeName = link?.markerType?.find { it.idFiberLinkMarkerType == marker.fiberLinkMarkerType }
            ?.fiberLinkMarkerTypeName
        binding.endpointTypeGroup.field.setText(typeName ?: marker.fiberLinkMarkerType)
        binding.markerSubTypeGroup.field.setText(
            link?.markerSubtype?.find { it.idFiberLinkMarkerSubtype == idText(marker.fiberLinkMarkerSubtype) }
                ?.fiberLinkMarkerSubtypeName
        )
        binding.markerParentNodeGroup.field.setText(markerById(marker.fiberLinkMarkerParent)?.fiberLinkMarkerName)
        binding.statusGroup.field.setText(statusOf(marker.fiberLinkMarkerStatus)?.ospStatusName)
    }

    /** The parent is picked from the link's other markers, in the searchable value picker. */
    private fun selectParent(marker: OspMarker) {
        // The marker itself and far end B (type "-2") are left out.
        val candidates = link?.ospMarker.orEmpty().filter {
            it.idFiberLinkMarker != marker.idFiberLinkMarker && it.fiberLinkMarkerType != "-2"
        }
        // The choices reach the picker through the SessionManager singleton, and each item's value
        // is a marker id.
        SessionManager.getInstance().selectableItems =
            candidates.map { SelectableItem(it.fiberLinkMarkerName, it.idFiberLinkMarker) }
        startActivityForResult(
            ItemSelectionActivity.newIntent(requireContext(), getString(R.string.fibre_marker_parent)),
            REQUEST_PARENT_MARKER
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the parent request with an OK result and data counts. If the form closed meanwhile,
        // draftMarker is null and the choice is dropped.
        if (requestCode == REQUEST_PARENT_MARKER && resultCode == Activity.RESULT_OK && data != null) {
            val marker = draftMarker ?: return
            val item = SelectableItem.fromString(data.getStringExtra(ItemSelectionActivity.NXO_EXTRA_VALUE))
            marker.fiberLinkMarkerParent = item.value
            actionBinding?.let { showMarkerSelections(it, marker) }
        }
    }

    private fun saveMarker(binding: FragmentMarkerActionBinding, marker: OspMarker) {
        // The name is trimmed; a blank name stops the save with an error on that field.
        val name = binding.markerNameGroup.field.text?.toString()?.trim().orEmpty()
        if (name.isEmpty()) {
            binding.markerNameGroup.field.error = getString(R.string.error_field_required)
            return
        }
        val latitude = binding.latGroup.field.text?.toString()?.trim()?.toDoubleOrNull()
        val longitude = binding.lngGroup.field.text?.toString()?.trim()?.toDoubleOrNull()
        // Latitude must parse and lie within -90..90, and longitude within -180..180. For example,
        // "95" fails and "-33.9" passes; a failure marks its field and stops the save.
        if (latitude == null || latitude < -90 || latitude > 90) {
            binding.latGroup.field.error = getString(R.string.error_field_required)
            return
        }
        if (longitude == null || longitude < -180 || longitude > 180) {
            binding.lngGroup.field.error = getString(R.string.error_field_required)
            return
        }
        // Name and coordinates come from the fields and the rest from the draft; a draft without a
        // link id takes the loaded link's id.
        val post = OspMarkerPost(
            idFiberLinkMarker = marker.idFiberLinkMarker,
            idFiberLink = marker.idFiberLink ?: link?.link?.idFiberLink,
            fiberLinkMarkerType = marker.fiberLinkMarkerType,
            fiberLinkMarkerStatus = marker.fiberLinkMarkerStatus,
            fiberLinkMarkerSubtype = marker.fiberLinkMarkerSubtype,
            fiberLinkMarkerName = name,
            fiberLinkMarkerParent = marker.fiberLinkMarkerParent,
            fiberLinkMarkerLatitude = latitude,
            fiberLinkMarkerLongitude = longitude
        )
        post(ospService.saveMarker(idProjectLocation, post))
    }

    private fun confirmDelete(marker: OspMarker) {
        // Deletion is sent only after confirmation, and post handles the answer like a save.
        AlertDialog.Builder(requireContext())
            .setMessage(TranslationUtils.translate("Delete") + " " + marker.fiberLinkMarkerName + "?")
            .setPositiveButton(R.string.positive_text) { _, _ ->
                post(ospService.deleteMarker(idProjectLocation, marker.idFiberLinkMarker))
            }
            .setNegativeButton(R.string.negative_text, null)
            .show()
    }

    private fun openConnectionForm(connection: OspConnection) {
        // The marker draft is dropped first, so a later startMapMode writes no form fields into
        // it.
        draftMarker = null
        val binding = openSheet()
        // The form edits a copy, and its waypoints start as the stored ones.
        val draft = connection.copy()
        draftConnection = draft
        draftWaypoints.clear()
        draftWaypoints.addAll(waypointsOf(connection.fiberLinkConnWaypoint))
        // Marker-only rows and buttons are hidden; capture, adjust and clear keep the layout's own
        // visibility.
        listOf(
            binding.markerNameGroup.root, binding.endpointTypeGroup.root, binding.markerSubTypeGroup.root,
            binding.markerParentNodeGroup.root, binding.latGroup.root, binding.lngGroup.root,
            binding.dragAMarker, binding.deleteAMarker
        ).forEach { it.visibility = View.GONE }
        showConnectionSelections(binding, draft)
        showWaypoints()

        binding.waypointTypeGroup.field.setOnClickListener {
            selectFrom(link?.connectionTypes.orEmpty()) { type ->
                draft.fiberLinkConnType = type.idLinkConnType
                showConnectionSelections(binding, draft)
            }
        }
        binding.statusGroup.field.setOnClickListener {
            selectFrom(statuses()) { status ->
                draft.fiberLinkConnStatus = status.idOspStatus
                showConnectionSelections(binding, draft)
            }
        }
        // In this form, the current location becomes a waypoint rather than filling coordinates.
        binding.addCurrentLocation.setOnClickListener { withCurrentLocation { addWaypoint(it) } }
        binding.capture.setOnClickListener { startMapMode(MODE_CAPTURING) }
        binding.adjustLastWaypoint.setOnClickListener {
            // Typed edits are read first, then the last waypoint becomes the current position:
            // [p1, p2] turns into [p1, here], and an empty list stays empty.
            withCurrentLocation {
                readWaypoints()
                if (draftWaypoints.isNotEmpty()) draftWaypoints[draftWaypoints.lastIndex] = it
                showWaypoints()
            }
        }
        binding.clearWaypoints.setOnClickListener {
            draftWaypoints.clear()
            showWaypoints()
        }
        binding.saveAMarker.setOnClickListener { saveConnection(draft) }
        actionSheet?.show()
    }

    private fun showConnectionSelections(binding: FragmentMarkerActionBinding, connection: OspConnection) {
        binding.waypointTypeGroup.field.setText(
            link?.connectionTypes?.find { it.idLinkConnType == connection.fiberLinkConnType }?.linkConnTypeName
        )
        binding.statusGroup.field.setText(statusOf(connection.fiberLinkConnStatus)?.ospStatusName)
    }

    private fun addWaypoint(latLng: LatLng) {
        // The box is read first so typed edits survive; then the point is appended and everything
        // is redrawn.
        readWaypoints()
        draftWaypoints.add(latLng)
        showWaypoints()
    }

    /** Takes in what the user typed in the waypoint box. */
    private fun readWaypoints() {
        // With no form open, the list is left as it is. Otherwise the box's text replaces the
        // whole list, and lines that do not parse are dropped.
        val text = actionBinding?.waypointGroup?.field?.text?.toString() ?: return
        draftWaypoints.clear()
        draftWaypoints.addAll(waypointsOf(text))
    }

    private fun showWaypoints() {
        // Writes the list back as text and redraws, so the pending line follows each change.
        actionBinding?.waypointGroup?.field?.setText(waypointsText(draftWaypoints))
        drawLink()
    }

    private fun saveConnection(connection: OspConnection) {
        readWaypoints()
        // For example, a placeholder id "-3" is posted as "0", and a stored id "17" is posted
        // unchanged.
        val post = OspConnectionPost(
            fiberLinkConnWaypoint = waypointsText(draftWaypoints),
            idFiberLink = connection.idFiberLink ?: link?.link?.idFiberLink,
            // an empty connection (negative placeholder id) is added as a new one
            idFiberLinkConn = if (connection.idFiberLinkConn.startsWith("-")) "0" else connection.idFiberLinkConn,
            fiberLinkConnType = connection.fiberLinkConnType,
            fiberLinkConnStatus = connection.fiberLinkConnStatus,
            markerA = connection.markerA,
            markerB = connection.markerB
        )
        post(ospService.saveConnection(idProjectLocation, post))
    }

    /** Sends a change; the answer holds the link's data as it now stands, which is shown. */
    private fun post(call: Call<PostResponse>) {
        dataBinding.load.visibility = View.VISIBLE
        call.enqueue(object : Callback<PostResponse> {
            override fun onResponse(call: Call<PostResponse>, response: Response<PostResponse>) {
                if (!isSafe) return
                dataBinding.load.visibility = View.GONE
                val body = response.body()
                // A failed call or an empty body shows the server's error; a statuses flag that is
                // false or null shows "Not saved".
                if (!response.isSuccessful || body == null) {
                    showMessage(RetrofitErrorUtils.getError(response))
                } else if (body.statuses != true) {
                    showMessage(TranslationUtils.translate("Not saved"))
                } else {
                    val current = link
                    // Each list in the answer replaces the current one, and a missing list keeps
                    // the current one. The status list always comes from the current link, since
                    // PostResponse.statuses is the success flag.
                    link = LinkResponse(
                        body.ospConnections ?: current?.ospConnections,
                        body.connectionTypes ?: current?.connectionTypes,
                        body.link ?: current?.link,
                        body.ospMarker ?: current?.ospMarker,
                        body.markerSubtype ?: current?.markerSubtype,
                        body.markerType ?: current?.markerType,
                        current?.statuses
                    )
                    // link is already replaced when the sheet is dismissed; onLinkData then
                    // rebuilds the tree and redraws.
                    actionSheet?.dismiss()
                    link?.let { onLinkData(it) }
                }
            }

            override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                if (!isSafe) return
                dataBinding.load.visibility = View.GONE
                showMessage(t.message ?: getString(R.string.failed_loading))
            }
        })
    }

    /** A list of values in a dialog; the tapped one goes to onSelected. */
    private fun <T> selectFrom(items: List<T>, onSelected: (T) -> Unit) {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        // Declared before the adapter so the row callback can dismiss it; show() assigns it before
        // any row can be tapped.
        var dialog: AlertDialog? = null
        list.adapter = DialogItemAdapter(items, OspSelectCallback { item ->
            dialog?.dismiss()
            onSelected(item)
        })
        dialog = AlertDialog.Builder(requireContext()).setView(list).show()
    }

    /* ******************************* MOVING AND CAPTURING ******************************** */

    /** Hides the form and the app bar while the map takes the taps. */
    private fun startMapMode(mode: Int) {
        // Typed waypoints and marker fields go into the drafts first, because endMapMode fills the
        // coordinate fields and the waypoint box again from the drafts.
        readWaypoints()
        actionBinding?.let { binding ->
            draftMarker?.let {
                it.fiberLinkMarkerName = binding.markerNameGroup.field.text?.toString()
                it.fiberLinkMarkerLatitude = binding.latGroup.field.text?.toString()?.toDoubleOrNull()
                it.fiberLinkMarkerLongitude = binding.lngGroup.field.text?.toString()?.toDoubleOrNull()
            }
        }
        mapMode = mode
        // hide keeps the sheet and its binding. The dismiss listener stays off until endMapMode,
        // so a dismissal meanwhile does not run closeForm.
        actionSheet?.setOnDismissListener(null)
        actionSheet?.hide()
        dataBinding.moving.visibility = View.VISIBLE
        dataBinding.waypointCapture.visibility = if (mode == MODE_CAPTURING) View.VISIBLE else View.GONE
        menuListener?.hideAppBarToTop()
    }

    /** Back to the form, with the marker's new place or the captured waypoints. */
    private fun endMapMode() {
        // The mode and buttons are reset even with no form open; the rest needs the binding.
        mapMode = MODE_NONE
        dataBinding.moving.visibility = View.GONE
        dataBinding.waypointCapture.visibility = View.GONE
        val binding = actionBinding ?: return
        actionSheet?.setOnDismissListener { closeForm() }
        draftMarker?.let {
            // A marker moved by a map tap shows its new coordinates here; they are saved only with
            // the form.
            binding.latGroup.field.setText(it.fiberLinkMarkerLatitude?.toString())
            binding.lngGroup.field.setText(it.fiberLinkMarkerLongitude?.toString())
        }
        showWaypoints()
        actionSheet?.show()
    }

    /** The subtype id comes as text or, read into an untyped field, as a number (3.0 for "3"). */
    private fun idText(value: Any?): String? = when (value) {
        // A fraction such as 2.5 keeps its text "2.5", and any non-number uses its toString.
        null -> null
        is Number -> if (value.toDouble() % 1.0 == 0.0) value.toLong().toString() else value.toString()
        else -> value.toString()
    }

    /**
     * Shown only when the host is a BaseActivity; a null message becomes the generic error string.
     */
    private fun showMessage(message: String?) {
        (activity as? BaseActivity<*>)?.showMessage(message ?: getString(R.string.error))
    }

    override fun onResume() {
        super.onResume()
        dataBinding.map.onResume()
    }

    override fun onPause() {
        // The map is paused before the fragment, the reverse of onResume.
        dataBinding.map.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The listener is taken off so closeForm runs once, directly, and only if a form was open;
        // its redraw happens before the MapView is destroyed.
        actionSheet?.setOnDismissListener(null)
        actionSheet?.dismiss()
        mapMode = MODE_NONE
        if (actionBinding != null) closeForm()
        // A new view fits the camera to the link again.
        cameraPlaced = false
        markerListDialog?.dismiss()
        dataBinding.map.onDestroy()
        super.onDestroyView()
    }

    companion object {
        /**
         * Identifies the parent picker's result in onActivityResult.
         */
        private const val REQUEST_PARENT_MARKER = 301
        private const val MODE_NONE = 0
        private const val MODE_MOVING = 1
        private const val MODE_CAPTURING = 2

        /** Waypoints as the server keeps them: one "latitude,longitude" a line. */
        fun waypointsText(waypoints: List<LatLng>): String =
            waypoints.joinToString("\n") { "${it.latitude},${it.longitude}" }

        /** Reads waypoints back; lines that are not two numbers are skipped. */
        fun waypointsOf(text: String?): List<LatLng> =
            text.orEmpty().split('\n', ';').mapNotNull { line ->
                val parts = line.split(',').map { it.trim().toDoubleOrNull() }
                // Lines are split on newline or ';', then on ','; exactly two numbers make a
                // point. "1.5,2.5\n3,x;4,5" gives two points and drops "3,x", and text written by
                // waypointsText reads back to the same points.
                if (parts.size == 2 && parts[0] != null && parts[1] != null) LatLng(parts[0]!!, parts[1]!!) else null
            }
    }
}
