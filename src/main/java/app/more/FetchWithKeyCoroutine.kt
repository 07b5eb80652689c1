/*
 * Queries the Alipay agreement for a phone, passing appId, true and the device IMEI.
 */
package app.more

import com.cydetro.record.utils.BuildVariant
import app.network.DebugFlags
import app.tasks.DeviceInfo

suspend fun fetchWithKeyCoroutine(phone: String) = DebugFlags.vipApi.queryAlipayAgreement(BuildVariant.appId, phone, true, DeviceInfo.getImei())
