package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixtetro.tv.entity.City
import com.ixtetro.tv.entity.Province
import com.ixtetro.tv.entity.TvProvider
import kotlinx.coroutines.CoroutineScope

/**
 * The set-top box wizard of the route add-rc-iptv/{rcType}: step 1 lists the provinces (the brands
 * of the device type that name one), step 2 the cities of the chosen province, step 3 the providers
 * of the chosen city. Each row click moves one step on (TvProviderRemoteLoader); a provider row
 * then downloads and saves that provider's remote. AddIPTVLoadSuspend loads each step's list from
 * the local tables.
 */
@Composable
fun AddIPTV(remarkId: Int) {
    val context = LocalContext.current
    val processor = remember { CityResponseProcessor(context) }
    val stepState = remember { mutableIntStateOf(1) }
    val countState = remember { mutableIntStateOf(0) }
    // The row clicked last, the brand id of the chosen province and the chosen city's id.
    val indexState = remember { mutableIntStateOf(-1) }
    val brandIdState = remember { mutableLongStateOf(-1L) }
    val cityIdState = remember { mutableIntStateOf(-1) }
    val provincesState = remember { mutableStateOf<List<Province>>(emptyList()) }
    val brandsState = remember { mutableStateOf<List<BrandEntity>>(emptyList()) }
    val citiesState = remember { mutableStateOf<List<City>>(emptyList()) }
    val tvProvidersState = remember { mutableStateOf<List<TvProvider>>(emptyList()) }
    // The tables are empty until the servers first fill them; each table stored then loads the
    // step again.
    val stored = remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) {
        if (DbAccess.db.findAll(Province::class.java).isEmpty()) {
            val onStored = Runnable { stored.intValue++ }
            BrandListRequest.refreshIfOverdue { _ -> stored.intValue++ }
            LoadProvincesTask(processor, onStored).run()
            LoadCitiesTask(processor, onStored).run()
            LoadProvidersTask(processor, onStored).run()
        }
    }
    LaunchedEffect(
        stepState.intValue, stored.intValue,
        block = AddIPTVLoadSuspend(
            processor, remarkId, stepState, provincesState, brandsState, countState, indexState,
            brandIdState, citiesState, cityIdState, tvProvidersState, null
        ) as suspend CoroutineScope.() -> Unit
    )

    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        TitleBar(
            titleText = stringResource(getMachineTypeResId(remarkId)),
            onBackClick = { JsonParser.navigationActions!!.navigateUp() }
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
            content = LazyListContent(
                remarkId, countState, stepState, indexState, cityIdState, brandIdState, brandsState,
                citiesState, tvProvidersState, processor
            ) as LazyListScope.() -> Unit
        )
    }
}
