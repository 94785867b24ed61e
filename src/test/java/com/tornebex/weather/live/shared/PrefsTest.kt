/*
 * Checks the persisted settings objects AppPrefs and CacheStore against the default MMKV store
 * behind them: defaults before any write, the raw key a setting is saved under, counters and flags
 * that build up across writes, the first-open day count and the ordered city history.
 */
package com.tornebex.weather.live.shared

import app.core.CacheStore
import app.media.AppPrefs
import com.tencent.mmkv.MMKV
import com.tornebex.weather.live.data.bean.LocationResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefsTest {

    @Test
    fun preferencesStartAtTheirDefaultsAndAreStoredUnderTheAppsKeys() {
        assertEquals("TEM_C", AppPrefs.companyTem)
        assertTrue(AppPrefs.isShowPrivacy)
        AppPrefs.companyTem = "TEM_F"
        // Reading MMKV directly pins the storage key, so renaming the key behind companyTem breaks
        // this assert.
        assertEquals("TEM_F", MMKV.defaultMMKV().decodeString("COMPANY_TEM"))
    }

    @Test
    fun cacheStoreCountsAndFlagsPersist() {
        assertTrue(CacheStore.isUploadEquip)
        CacheStore.isUploadEquip = false
        CacheStore.nativeShowCount = CacheStore.nativeShowCount + 1
        CacheStore.nativeShowCount = CacheStore.nativeShowCount + 1
        CacheStore.adCodeResponse = CacheStore.adCodeResponse.apply { splashAdCode = "b1" }
        assertFalse(CacheStore.isUploadEquip)
        assertEquals(2, CacheStore.nativeShowCount)
        assertEquals(0, CacheStore.bannerShowCount)
        assertEquals("b1", CacheStore.adCodeResponse.splashAdCode)
        // The count is 1 on the first day; once the stored first-open time is moved back three
        // days and one second, it reads 4.
        assertEquals(1, CacheStore.daysSinceFirstOpen)
        MMKV.defaultMMKV().encode("APP_FIRST_OPEN", System.currentTimeMillis() - 3 * 86_400_000L - 1000)
        assertEquals(4, CacheStore.daysSinceFirstOpen)
    }

    @Test
    fun cityHistoryAddsNewCitiesFirstOnceAndRemovesBySid() {
        val beijing = LocationResponse(city = "北京市", sid = 1)
        val shanghai = LocationResponse(city = "上海市", sid = 2)
        AppPrefs.updateCityHistory(beijing)
        AppPrefs.updateCityHistory(shanghai)
        // A sid already in the history is neither added again nor renamed, and the entry with
        // location 0 is not kept; the newest addition comes first.
        AppPrefs.updateCityHistory(beijing.copy(city = "again"))
        AppPrefs.updateCityHistory(LocationResponse(sid = 3, location = 0))
        assertEquals(listOf("上海市", "北京市"), AppPrefs.cityHistory.map { it.city })
        // Passing false removes by sid, leaving only sid 2.
        AppPrefs.updateCityHistory(beijing, false)
        assertEquals(listOf(2), AppPrefs.cityHistory.map { it.sid })
    }
}
