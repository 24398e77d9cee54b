/*
 * Loads the list for the current step of the IPTV add flow from the local database into shared
 * Compose state. The step state picks the level. Step 1 loads provinces and keeps only the
 * remark's brands whose Chinese name matches a province name. Step 2 loads the cities of the brand
 * at the current index, and step 3 loads the providers of the city at the current index, with
 * three fixed custom entries placed first. Each level checks a save timestamp in the "Overdue"
 * preferences and may start a background refresh thread, but always reads the local rows in the
 * same run. Then it writes the count state as the size of the list it published.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.ixtetro.remote.entity.Brand;
import com.ixtetro.tv.entity.City;
import com.ixtetro.tv.entity.CityProvider;
import com.ixtetro.tv.entity.Province;
import com.ixtetro.tv.entity.TvProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the step and index states set by the screen, and reads back the brand and city lists that
 * earlier steps stored in these same states, so steps 2 and 3 only work after the step before them
 * has run.
 */
@DebugMetadata(c = "com.raltevio.rcb.ui.addrc.AddIPTVKt$AddIPTV$1", f = "AddIPTV.kt", l = {}, m = "invokeSuspend")
public final class AddIPTVLoadSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
        // Supplies the Context used for the preferences, and is handed to each background refresh
        // task.
        public final CityResponseProcessor $processor;
        // Limits which brands step 1 asks the brand repository for.
        public final int $remarkId;
        public final MutableState<List<BrandEntity>> $brandsState;
        // Ends up as the size of whichever list was last published, or 0 for an unknown step.
        public final MutableIntState $countState;
        public final MutableIntState $stepState;
        // Position chosen in the previous level's list; steps 2 and 3 do nothing when it is out of
        // range.
        public final MutableIntState $indexState;
        public final MutableState<List<Province>> $provincesState;
        public final MutableLongState $brandIdState;
        public final MutableState<List<City>> $citiesState;
        public final MutableState<List<TvProvider>> $tvProvidersState;
        public final MutableIntState $cityIdState;

        // Parameters arrive in a different order from the field declarations, and create relies on
        // this exact order.
        public AddIPTVLoadSuspend(CityResponseProcessor cityResponseProcessor, int i, MutableIntState mutableIntState, MutableState<List<Province>> mutableState, MutableState<List<BrandEntity>> mutableState2, MutableIntState mutableIntState2, MutableIntState mutableIntState3, MutableLongState mutableLongState, MutableState<List<City>> mutableState3, MutableIntState mutableIntState4, MutableState<List<TvProvider>> mutableState4, Continuation<? super AddIPTVLoadSuspend> continuation) {
            super(2, (Continuation) continuation);
            this.$processor = cityResponseProcessor;
            this.$remarkId = i;
            this.$stepState = mutableIntState;
            this.$provincesState = mutableState;
            this.$brandsState = mutableState2;
            this.$countState = mutableIntState2;
            this.$indexState = mutableIntState3;
            this.$brandIdState = mutableLongState;
            this.$citiesState = mutableState3;
            this.$cityIdState = mutableIntState4;
            this.$tvProvidersState = mutableState4;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Builds a fresh instance for each run, sharing the same state objects, with the
            // arguments in constructor order.
            return (Continuation<Unit>) (Continuation) new AddIPTVLoadSuspend(this.$processor, this.$remarkId, this.$stepState, this.$provincesState, this.$brandsState, this.$countState, this.$indexState, this.$brandIdState, this.$citiesState, this.$cityIdState, this.$tvProvidersState, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
            // The body has no suspension point, so each invoke finishes all its work before it
            // returns.
            return ((AddIPTVLoadSuspend) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows the failure if this block was resumed with an error result.
            ResultKt.throwOnFailure(obj);
            final int step = this.$stepState.getIntValue();
            // Shared fallback used whenever a query fails or returns null.
            final Object emptyList = CollectionsKt.emptyList();
            if (step == 1) {
                SharedPreferences sharedPreferences = this.$processor.context.getSharedPreferences("Overdue", Context.MODE_PRIVATE);

                List<Province> list2 = null;
                // A stored value of 0 means the provinces have never been stamped.
                final long ProviceSaveDate = sharedPreferences.getLong("ProviceSaveDate", 0L);
                final Date now = new Date();
                // On the first run it only stamps the current time and reads local rows, so no
                // refresh thread starts until a week has passed.
                if (ProviceSaveDate == 0) {
                    SharedPreferences sharedPreferences2 = this.$processor.context.getSharedPreferences("Overdue", Context.MODE_PRIVATE);

                    final Date nowDate = new Date();
                    sharedPreferences2.edit().putLong("ProviceSaveDate", nowDate.getTime()).commit();
                    try {
                        list2 = DbAccess.db.findAll(Province.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        list2 = null;
                    }
                } else {

                    if (ProviceSaveDate != 0) {
                        // 604800000 毫秒即一周
                        if (now.getTime() - ProviceSaveDate < DateUtils.WEEK_IN_MILLIS) {
                            try {
                                list2 = DbAccess.db.findAll(Province.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                                list2 = null;
                            }
                        } else {
                            // 先读本地数据，再在后台更新省份数据
                            try {
                                list2 = DbAccess.db.findAll(Province.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                                list2 = null;
                            }
                            // The local read above has already finished, so this run shows the
                            // rows as they were; refreshed rows appear only on a later run.
                            new Thread(new LoadProvincesTask(this.$processor)).start();
                        }
                    }
                }

                // A failed query yields null here, and it becomes the empty list so the state
                // never holds null.
                List<Province> initialList = list2 == null ? (List<Province>) emptyList : list2;
                this.$provincesState.setValue(initialList);
                // 省份名 -> 省份 id
                final List<Province> provinces = this.$provincesState.getValue();
                // Sizes the map with Kotlin's mapCapacity and a floor of 16; for example, 34
                // provinces give (34 / 0.75 + 1) = 46.
                final int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(provinces, 10));
                final Map<String, Integer> provinceIdMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (final Province province : provinces) {
                    // If two provinces share a name, the later one's id replaces the earlier one.
                    provinceIdMap.put(province.getProvince_name(), Integer.valueOf(province.getProvince_id()));
                }
                final Iterable<Brand> brands = BrandRepository.Companion.getInstance().findBrandsByRemark(this.$remarkId);
                final List result = new ArrayList();

                for (final Brand brand : brands) {
                    BrandEntity resultItem = null;
                    // The brand's Chinese name is the lookup key; a brand whose name matches no
                    // province gets no id and is dropped.
                    final Integer provinceId = provinceIdMap.get(brand.getBrand_cn());

                    if (provinceId != null) {
                        resultItem = new BrandEntity(brand, provinceId.intValue());
                    }

                    if (resultItem != null) {
                        result.add(resultItem);
                    }
                }
                this.$brandsState.setValue(result);
                // The count is read back from the state, so it matches the list just stored.
                this.$countState.setIntValue(this.$brandsState.getValue().size());
            } else if (step == 2) {

                int size2 = this.$brandsState.getValue().size();
                int n = this.$indexState.getIntValue();
                // If the index is out of range, nothing is written: the brand id, cities and count
                // keep their previous values.
                if (0 <= n ? n < size2 : false) {
                    BrandEntity brandEntity = this.$brandsState.getValue().get(this.$indexState.getIntValue());

                    // Records the chosen brand's id before the cities load, even if the city query
                    // later fails.
                    long id = brandEntity.brand.getId();
                    this.$brandIdState.setLongValue(id);
                    // The province id matched in step 1 filters the city query.
                    int provinceId = brandEntity.provinceId;
                    SharedPreferences sharedPreferences3 = this.$processor.context.getSharedPreferences("Overdue", Context.MODE_PRIVATE);

                    final long currentTime = sharedPreferences3.getLong("CitySaveDate", 0L);
                    final Date currentDate = new Date();
                    // 检查上次保存时间，如果超过一周则更新城市数据
                    if (currentTime == 0) {
                        // 首次保存
                        SharedPreferences sharedPreferences4 = this.$processor.context.getSharedPreferences("Overdue", Context.MODE_PRIVATE);

                        final Date saveDate = new Date();
                        // Only the first run stamps the time; here no refresh starts.
                        sharedPreferences4.edit().putLong("CitySaveDate", saveDate.getTime()).commit();
                    } else {
                        if (currentTime != 0) {
                            // 超过一周才更新
                            if (currentDate.getTime() - currentTime >= DateUtils.WEEK_IN_MILLIS) {
                                // The refresh runs on its own thread, so the query below reads the
                                // cities already stored.
                                new Thread(new LoadCitiesTask(this.$processor)).start();
                            }
                        }
                    }
                    List<City> cities;

                    try {
                        // 从数据库中查询城市列表
                        Selector selector = Selector.from(City.class);
                        // Selects only the cities whose province_id column equals the chosen
                        // brand's province.
                        WhereBuilder where = WhereBuilder.b("province_id", "=", Integer.valueOf(provinceId));
                        selector.where(where);
                        cities = DbAccess.db.findAll(selector);
                    } catch (Exception e) {
                        // 若出异常，返回null

                        e.printStackTrace();
                        cities = null;
                    }
                    final List<City> initialCities;
                    if (cities != null) {
                        initialCities = cities;
                    } else {
                        initialCities = (List<City>) emptyList;
                    }

                    this.$citiesState.setValue(initialCities);
                    // Sets the count from the published list, which is empty when the query fails.
                    this.$countState.setIntValue(this.$citiesState.getValue().size());
                }
            } else if (step == 3) {
                int size3 = this.$citiesState.getValue().size();
                int n2 = this.$indexState.getIntValue();
                if (0 <= n2 && n2 < size3) {
                    City city = this.$citiesState.getValue().get(this.$indexState.getIntValue());

                    int city_id = city.getCity_id();
                    // Stores the chosen city's id for later use by the screen.
                    this.$cityIdState.setIntValue(city_id);
                    SharedPreferences sharedPreferences5 = this.$processor.context.getSharedPreferences("Overdue", Context.MODE_PRIVATE);

                    // 获取最近一次保存运营商列表的时间
                    long provinceTime = sharedPreferences5.getLong("ProviderSaveDate", 0L);
                    Date currentDate4 = new Date();
                    // 检查上次保存时间，如果超过一周则更新运营商数据
                    if (provinceTime == 0L) {
                        // 首次保存
                        SharedPreferences sharedPreferences6 = this.$processor.context.getSharedPreferences("Overdue", Context.MODE_PRIVATE);

                        Date now6 = new Date();
                        // Stamps the first provider check; no refresh thread starts on this run.
                        sharedPreferences6.edit().putLong("ProviderSaveDate", now6.getTime()).commit();
                    } else if (provinceTime != 0) {
                        // 超过一周才更新
                        if (currentDate4.getTime() - provinceTime >= DateUtils.WEEK_IN_MILLIS) {

                            // The refresh thread does not block; the lookup below still reads the
                            // current rows.
                            new Thread(new LoadProvidersTask(this.$processor)).start();
                        }
                    }
                    List<TvProvider> initialProviders;

                    try {
                        // 从数据库读取该城市对应的运营商
                        Selector selector2 = Selector.from(CityProvider.class);

                        WhereBuilder where2 = WhereBuilder.b("city_id", "=", Integer.valueOf(city_id));
                        selector2.where(where2);
                        // Providers are found in two stages: first the link rows for this city,
                        // then each provider by its id.
                        List<CityProvider> list16 = DbAccess.db.findAll(selector2);

                        initialProviders = new ArrayList<>();
                        Iterator<CityProvider> iterator = list16.iterator();

                        while (iterator.hasNext()) {
                            int providerId = iterator.next().getProvider_id();

                            TvProvider findById;
                            try {
                                // A failed lookup or a null result skips only that one provider.
                                findById = DbAccess.db.findById(TvProvider.class, providerId);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                findById = null;
                            }
                            if (findById != null) initialProviders.add(findById);
                        }
                    } catch (Exception e3) {
                        // A failure in the link query discards any providers gathered so far, and
                        // the list falls back to empty.
                        e3.printStackTrace();
                        // 若出异常，返回null
                        initialProviders = null;
                    }
                    // Publishes the local providers first, then reads them back to append after
                    // the custom entries.
                    this.$tvProvidersState.setValue(initialProviders != null ? initialProviders : (List<TvProvider>) emptyList);
                    List<TvProvider> localProviders = this.$tvProvidersState.getValue();

                    // 三个自定义运营商排在本地运营商之前
                    TvProvider[] customProviders = new TvProvider[3];
                    TvProvider telecomIptv = new TvProvider();
                    telecomIptv.setId(1818188800);
                    telecomIptv.setName("电信IPTV");
                    telecomIptv.setCustom(true);
                    customProviders[0] = telecomIptv;
                    TvProvider satelliteBox = new TvProvider();
                    satelliteBox.setId(1818188801);
                    satelliteBox.setName("卫星/机顶盒");
                    satelliteBox.setCustom(true);
                    customProviders[1] = satelliteBox;
                    TvProvider otherCable = new TvProvider();
                    otherCable.setId(1818188802);
                    otherCable.setName("其它有线");
                    otherCable.setCustom(true);
                    customProviders[2] = otherCable;
                    // Example: 5 local providers give 8 rows, with the custom entries at positions
                    // 0 to 2.
                    this.$tvProvidersState.setValue(CollectionsKt.plus(CollectionsKt.listOf(customProviders), localProviders));

                    this.$countState.setIntValue(this.$tvProvidersState.getValue().size());
                }
            } else {
                // Any step outside 1 to 3 shows no rows, but the stored lists are left as they
                // are.
                this.$countState.setIntValue(0);
            }
            return Unit.INSTANCE;
        }
    }
