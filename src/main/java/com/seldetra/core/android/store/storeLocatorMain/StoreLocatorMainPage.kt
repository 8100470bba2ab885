/*
 * Builds the store locator screen: a map under a bottom sheet that lists stores below a search
 * header. StoreLocatorMainPage collects the view model's flows and sorts the stores by distance
 * from the searched place, or else from the user. When filtering is on, it drops stores that no
 * filter option matches, then gives the one resulting list to both the sheet and the map. Effects
 * keyed on the store coordinates, the searched place, the keyboard and the list move the camera,
 * set the peek height and expand the sheet. StoreLocatorStore draws each store card, and
 * StoreLocatorListDialog draws the scrolling list.
 */
package com.seldetra.core.android.store.storeLocatorMain

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.seldetra.core.android.R
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar
import com.seldetra.core.android.common.Keyboard
import com.seldetra.core.android.common.config.UIConfig
import com.seldetra.core.android.common.keyboardAsState
import com.seldetra.core.android.loyaltyCardV2.loyaltyCardMain.LoyaltyCardSharedView
import com.seldetra.core.android.store.model.StoreLocatorItems
import com.seldetra.core.android.store.model.estimateDistanceByUser
import com.seldetra.core.android.utils.StateConverterUtil
import com.seldetra.core.android.utils.UserStore
import com.seldetra.core.android.utils.UtilFunction
import kotlinx.coroutines.launch
import text.BodyText
import text.CaptionText
import text.LabelText
import text.TitleText

/**
 * One tappable row per place prediction; a tap hands the prediction to onFetchPlace, which the
 * fragment wires to the view model. The caller's modifier is applied to the column and again to
 * both texts, so any size or padding in it acts at each level.
 */
@Composable
fun AutocompletePredictionItem(
    modifier: Modifier,
    prediction: AutocompletePrediction,
    onFetchPlace: (AutocompletePrediction) -> Unit
) {
    // Takes the text colour from the system dark setting, not from the Material colour scheme, as
    // the other composables here do.
    val textColor = if (isSystemInDarkTheme()) Color.White else Color.Black
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onFetchPlace(prediction) }
            .padding(horizontal = 6.dp)
    ) {
        // getPrimaryText(null) returns plain text with no highlight span for the matched part.
        TitleText(
            modifier = modifier.padding(top = 5.dp),
            text = prediction.getPrimaryText(null).toString(),
            fontSize = 18.sp,
            color = textColor
        )
        CaptionText(
            modifier = modifier.padding(top = 5.dp),
            text = prediction.getSecondaryText(null).toString(),
            fontSize = 12.sp,
            color = textColor
        )
    }
}

/**
 * Renders StoreLocatorStore with a fixed sample store and a no-op tap. The sample's arguments are
 * positional, so "California" is the state and "Ontario" the city in the card's address line.
 */
@Composable
fun StoreLocatorItemPreview() {
    // With cache headers ignored, Coil keeps fetched store images cached even when the server
    // marks them as not cacheable.
    val imageLoader = ImageLoader.Builder(LocalContext.current)
        .respectCacheHeaders(false)
        .build()
    // Sample data with zero coordinates and no image URL, so the placeholder image is shown.
    val store = StoreLocatorItems(
        0,
        "Test store",
        "1111111111",
        "test@test.com",
        "123 Sample Street",
        0.0,
        0.0,
        "California",
        "Ontario",
        "36752",
        0,
        ""
    )
    StoreLocatorStore(
        store = store,
        onOpenStore = {},
        imageLoader = imageLoader
    )
}

/**
 * Builds the sheet's scrolling content: the search header as the first item, then one row per
 * store. It tells the caller through onScrollToTop whether the sheet may collapse.
 * isFilterSelection is handed unchanged to every row.
 */
@Composable
fun StoreLocatorListDialog(
    modifier: Modifier = Modifier,
    stores: List<StoreLocatorItems>,
    isFilterSelection: Boolean,
    predictions: List<AutocompletePrediction>?,
    onSelectStore: (StoreLocatorItems, Boolean) -> Unit,
    onInputSearch: (String) -> Unit,
    term: String,
    onFetchPlace: (AutocompletePrediction) -> Unit,
    onScrollToTop: (Boolean) -> Unit = {}
) {
    // ARGB value: dark grey in dark theme, opaque white otherwise.
    val bgCardColor = if (isSystemInDarkTheme()) 0xFF333333 else 0xFFFFFFFF
    // One loader is shared by every row in the list instead of one per item.
    val imageLoader = ImageLoader.Builder(LocalContext.current)
        .respectCacheHeaders(false)
        .build()
    // Remembered so the scroll position survives recomposition and can be read by isAtTop below.
    val listState = rememberLazyListState()
    // derivedStateOf turns the per-pixel scroll state into one Boolean, so readers recompose only
    // when being at the top changes, not on every scroll step.
    val isAtTop by remember {
        derivedStateOf {
            // The search header is item 0, so "at top" means the header is fully shown with zero
            // scroll offset.
            listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
        }
    }
    // The sheet may collapse only while the list is scrolled to the top and no search is active
    val canCollapse by remember(term) {
        // term is a plain parameter, not a state, so derivedStateOf would not see it change;
        // keying remember on term rebuilds the derived state for each new term. For example,
        // typing into an empty field while at the top turns canCollapse from true to false.
        derivedStateOf { isAtTop && term.isEmpty() }
    }
    // Keyed on the derived value, so the caller is told once at first composition and again only
    // when collapsibility flips.
    LaunchedEffect(canCollapse) {
        onScrollToTop(canCollapse)
    }
    // The interop connection lets the list's scrolling take part in nested scrolling of the
    // enclosing View hierarchy, since the page is hosted in a ComposeView.
    Surface(
        modifier = modifier.nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 6.dp),
            state = listState
        ) {
            // The header scrolls with the stores instead of staying pinned, which is why isAtTop
            // can treat item 0 as the top of the list.
            item {
                StoreLocatorSearchHeader(term, onInputSearch, predictions, onFetchPlace)
            }
            // Every row also gets the predictions; while any are listed the rows draw nothing,
            // leaving only the header visible.
            itemsIndexed(stores) { index, store ->
                StoreLocatorListItem(
                    index,
                    store,
                    predictions,
                    bgCardColor,
                    onSelectStore,
                    isFilterSelection,
                    imageLoader
                )
            }
        }
    }
}

/**
 * Root of the locator screen. Every flow is collected here, and the derived store list is shared
 * by the sheet and the map, so both show the same stores in the same order. The caller's modifier
 * is used for the scaffold and passed again to the map content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreLocatorMainPage(
    modifier: Modifier,
    viewModel: StoreLocatorMainViewModel,
    setupBackToolbarDefaults: (SSToolbar) -> Unit,
    onSelectStore: (StoreLocatorItems, Boolean) -> Unit,
    onFetchPlace: (AutocompletePrediction) -> Unit,
    onClose: () -> Unit,
    loyaltyCardViewModel: LoyaltyCardSharedView,
    showBackButton: Boolean = false,
    onOpenLoyaltyCardDetail: () -> Unit,
    uiConfig: UIConfig,
    showLoyaltyCard: Boolean = false
) {
    // Each collectAsState subscription recomposes the page when its flow emits, which rebuilds the
    // sort, the filter and latLngList below.
    val currentLocation by viewModel.currentLocation.collectAsState()
    val searchedLocation by viewModel.searchedLocation.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val loyaltyCardStatus by loyaltyCardViewModel.loyaltyCardStatus.collectAsState()
    val rewardsBalanceText by loyaltyCardViewModel.rewardsBalanceText.collectAsState()
    val barcodeTextValue by loyaltyCardViewModel.barcodeTextValue.collectAsState()
    val barcodeImage by loyaltyCardViewModel.barcodeImage.collectAsState()
    // Both map settings objects are remembered, so the map gets the same instances on every
    // recomposition.
    val mapProperties by remember {
        // The my-location dot is drawn, but its button and the zoom controls are hidden.
        mutableStateOf(MapProperties(isMyLocationEnabled = true))
    }
    val mapUiSettings by remember {
        mutableStateOf(MapUiSettings(myLocationButtonEnabled = false, zoomControlsEnabled = false))
    }
    val cameraPositionState = rememberCameraPositionState {
        // Zoom 0 shows the whole world until stores or a location move the camera.
        position = CameraPosition(LatLng(-33.865143, 151.2099), 0f, 0f, 0f)
    }
    // Held as state so that setting it from the effect at the end recomposes the scaffold with the
    // new peek height.
    var sheetPeekHeight by remember { mutableStateOf(0.dp) }
    val keyboardState by keyboardAsState()
    val stateConverterUtil = StateConverterUtil()
    // The scaffold state is shared with the sheet content and with the keyboard effect, which
    // expands the sheet through it.
    val bottomState = rememberBottomSheetScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    // Read as a plain value on each composition and used as the pixel padding of every bounds fit;
    // a change to it alone does not refit the camera, since it is not an effect key.
    val mapPadding = viewModel.mapPadding
    // Rebuilt on each composition from the filtered stores. Stores missing either coordinate are
    // skipped, so they never affect the camera.
    val latLngList = ArrayList<LatLng>()
    // Read from UserStore on each composition rather than observed, so a change of the user's
    // store shows only after something else recomposes the page.
    val myStoreCode = UserStore.getMyStoreCode()
    val availableStores by viewModel.availableStores.collectAsState()
    val autoCompletePrediction by viewModel.autoCompletePrediction.collectAsState()
    val filterOptionSelect by viewModel.filterOptionSelect.collectAsState()
    val filterOptions by viewModel.filterOptions.collectAsState()

    // Stores are sorted by distance from the searched location, or else from the user's location
    val sortedPosition = if (searchedLocation != null) {
        searchedLocation
    } else if (currentLocation?.latitude != null && currentLocation?.longitude != null) {
        LatLng(currentLocation!!.latitude, currentLocation!!.longitude)
    } else {
        null
    }

    // The sort is stable, so with no reference position every distance is 0f and the incoming
    // order is kept, apart from the user's store moving ahead. thenByDescending puts a store whose
    // code equals myStoreCode before others at the same distance, because true sorts after false.
    val allStores = availableStores?.sortedWith(
        compareBy<StoreLocatorItems> { store ->
            sortedPosition?.let { store.estimateDistanceByUser(it) } ?: 0f
        }.thenByDescending { it.storeCode == myStoreCode }
    )?.filter { store ->
        if (filterOptionSelect == true) {
            // A store is kept if any filter option matches it; findLast is used only as an
            // "exists" test. If filterOptions is null while filtering is on, every store is
            // dropped.
            filterOptions?.findLast { option ->
                if (option.useStoreName == true) {
                    // Names are compared trimmed and case-insensitively. With Kotlin's nullable
                    // equals, a store and an option that both lack a name count as a match.
                    store.storeName?.trim().equals(option.storeName?.trim(), ignoreCase = true)
                } else {
                    // An option without a store code is compared with the empty string, so it
                    // matches only a store whose code is ""; a store with a null code never
                    // matches in this branch.
                    store.storeCode == (option.storeCode ?: "")
                }
            } != null
        } else {
            true
        }
    }

    // Filled after sorting and filtering, so the camera fits only the stores the list shows, in
    // list order.
    allStores?.forEach { store ->
        if (store.latitude != null && store.longitude != null) {
            latLngList.add(LatLng(store.latitude, store.longitude))
        }
    }

    // Null unless both coordinates are present; a partial location is treated as no location.
    val userLocation = currentLocation?.latitude?.let { latitude ->
        currentLocation?.longitude?.let { longitude -> LatLng(latitude, longitude) }
    }

    // Refitted only when the stores or the user's location change, so panning and a searched
    // place stay put while the page recomposes.
    LaunchedEffect(latLngList, userLocation) {
        // LaunchedEffect compares keys with equals, and ArrayList equality goes by content and
        // order. A list rebuilt with the same coordinates in the same order does not restart the
        // fit, but a new sort order does.
        if (latLngList.isNotEmpty() && userLocation != null) {
            // Fit the camera to the user and the nearest store
            val builder = LatLngBounds.Builder()
            var minDistance = Float.MAX_VALUE
            // Starting from userLocation keeps nearestLocation non-null for the include below,
            // even if no distance beats minDistance.
            var nearestLocation: LatLng = userLocation
            // minDistance starts at Float.MAX_VALUE, so the first store replaces the user location
            // as nearest. The bounds then span just the user and the single closest store, not
            // every store.
            for (latLng in latLngList) {
                // For stores 3 km and 1 km away, minDistance goes from MAX_VALUE to 3 km to 1 km,
                // and the 1 km store is kept.
                val distance = UtilFunction.getDistance(userLocation, latLng)
                if (distance < minDistance) {
                    nearestLocation = latLng
                    minDistance = distance
                }
            }
            builder.include(nearestLocation)
            builder.include(userLocation)
            // move jumps without animation, and the padding keeps both points mapPadding pixels
            // away from the map's edges.
            cameraPositionState.move(CameraUpdateFactory.newLatLngBounds(builder.build(), mapPadding))
        } else if (latLngList.isNotEmpty()) {
            val builder = LatLngBounds.Builder()
            for (latLng in latLngList) {
                builder.include(latLng)
            }
            cameraPositionState.move(CameraUpdateFactory.newLatLngBounds(builder.build(), mapPadding))
        }
    }

    // Handed to the map content together with offsetState. Both are remembered here, so a drag's
    // progress and the hidden card survive the map content's recompositions.
    val isLoyaltyCardVisible = remember { mutableStateOf(true) }
    val offsetState = remember { mutableStateOf(0f) }
    val textColor = if (isSystemInDarkTheme()) Color.White else Color.Black

    // sheetPeekHeight starts at 0.dp, so the sheet is fully hidden until the store-list effect
    // below raises it.
    BottomSheetScaffold(
        sheetContent = {
            StoreLocatorSheetContent(
                allStores,
                viewModel,
                onSelectStore,
                onFetchPlace,
                coroutineScope,
                bottomState,
                autoCompletePrediction,
                filterOptionSelect
            )
        },
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface, RectangleShape),
        scaffoldState = bottomState,
        sheetPeekHeight = sheetPeekHeight
    ) {
        // The map content works from the same sorted and filtered allStores as the sheet.
        StoreLocatorMapContent(
            setupBackToolbarDefaults,
            showBackButton,
            showLoyaltyCard,
            cameraPositionState,
            filterOptionSelect,
            textColor,
            onClose,
            isLoading,
            isLoyaltyCardVisible,
            offsetState,
            onOpenLoyaltyCardDetail,
            uiConfig,
            rewardsBalanceText,
            barcodeTextValue,
            barcodeImage,
            loyaltyCardStatus,
            mapUiSettings,
            mapProperties,
            allStores,
            currentLocation,
            stateConverterUtil,
            onSelectStore,
            modifier
        )
    }

    LaunchedEffect(allStores) {
        // The peek height stays 0 until a non-empty store list first arrives, so an empty sheet is
        // never peeked. After that it stays at 200dp even if the list empties.
        if (!allStores.isNullOrEmpty() && sheetPeekHeight != 200.dp) {
            // The effect restarts whenever allStores differs by equals, so a reordering after a
            // new search or location also reruns it, and the 200.dp check turns those runs into
            // no-ops.
            launch {
                sheetPeekHeight = 200.dp
            }
        }
    }

    // Opening the keyboard expands the sheet so the search field and predictions stay visible
    // above it. Closing the keyboard leaves the sheet as it is.
    LaunchedEffect(keyboardState) {
        if (keyboardState == Keyboard.Opened) {
            launch {
                // expand suspends until the sheet has settled. It is cancelled if the keyboard
                // state changes first, because the effect restarts on that key and cancels its
                // children.
                bottomState.bottomSheetState.expand()
            }
        }
    }

    LaunchedEffect(searchedLocation) {
        // A null searchedLocation leaves the camera where it is.
        searchedLocation?.let {
            // A searched place gets a fixed zoom of 10 instead of the store-fitting bounds.
            cameraPositionState.move(CameraUpdateFactory.newLatLngZoom(it, 10f))
        }
    }
}

/**
 * One store card: image, name, city and state, and a status line built from the store's opening
 * hours. It reads no view model, so it needs only a store, a tap callback and an image loader, as
 * the sample above shows.
 */
@Composable
fun StoreLocatorStore(
    modifier: Modifier = Modifier,
    store: StoreLocatorItems,
    onOpenStore: (StoreLocatorItems) -> Unit,
    imageLoader: ImageLoader
) {
    val storeName = store.storeName ?: ""
    val state = StateConverterUtil().getState(store.state)
    val address = "${store.city}, $state"
    // A store without opening hours is treated as closed.
    val isOpen = store.openingHour?.isOpen() ?: false
    // openingHour parses the hours text again on each read, so the status and the time come from
    // two separate parses, each reading the clock itself.
    val openCloseText = store.openingHour?.getOpenCloseText(isOpen) ?: ""
    // An empty open/close time gives a bare "Closed", even though isOpen may be true.
    val openStatusText = if (openCloseText.isNotEmpty()) {
        // Worked case for "Mon-Sat 10:00-21:00": Monday at 12:00 gives "Open Now. Closes at
        // 21:00", Monday at 8:00 gives "Closed now. Opens at 10:00", and Sunday gives "Closed now.
        // Opens at Mon 10:00".
        if (isOpen) "Open Now. Closes at $openCloseText" else "Closed now. Opens at $openCloseText"
    } else {
        "Closed"
    }
    // Closed stores use the same fixed grey as the address line.
    val statusColor = if (isOpen) MaterialTheme.colorScheme.primary else Color(0xFF8B8B8B)
    // The clock is green only while open; otherwise it shares the grey status colour.
    val clockColor = if (isOpen) Color(0xFF0A9A41) else statusColor
    val textColor = if (isSystemInDarkTheme()) Color.White else Color.Black

    // clickable covers the whole row, so a tap on the image or on the text opens the store.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(5.dp, Color.Transparent, RectangleShape)
            .clickable { onOpenStore(store) }
    ) {
        // Size.ORIGINAL decodes the image at full size; the crop and 90dp box scale it for
        // display. The same drawable is used as placeholder and as error image.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(store.baseImageMedium)
                .crossfade(true)
                .placeholder(R.drawable.test_image_store)
                .error(R.drawable.test_image_store)
                .size(Size.ORIGINAL)
                .build(),
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier
                .padding(8.dp)
                .padding(top = 8.dp)
                .size(90.dp, 90.dp)
                .clip(RoundedCornerShape(5.dp)),
            placeholder = ColorPainter(Color.Transparent),
            contentScale = ContentScale.Crop
        )
        // The column is the only weighted child of the row, so it takes all the width left after
        // the image's 90dp and its padding.
        Column(
            modifier = Modifier
                .weight(5f)
                .padding(top = 8.dp, end = 8.dp, bottom = 8.dp)
        ) {
            TitleText(
                text = storeName,
                fontSize = 22.sp,
                color = textColor
            )
            BodyText(
                text = address,
                fontSize = 16.sp,
                color = Color(0xFF8B8B8B)
            )
            // A fixed 20dp gap separates the address from the opening-status line.
            Spacer(modifier = Modifier.height(20.dp))
            Row(modifier = Modifier.wrapContentHeight()) {
                Icon(
                    painter = painterResource(R.drawable.ic_clock),
                    contentDescription = "Icon",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = clockColor
                )
                LabelText(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = openStatusText,
                    fontSize = 16.sp,
                    color = statusColor
                )
            }
        }
    }
}
