/*
 * Extension functions on a Ktor HttpClient call the configured server: a GET that decodes the
 * parking list into ParkingListDTO, and a form POST of a car plate whose response body comes back
 * as plain text.
 */
package ro.callevo.seldefen.data.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.http.parametersOf

/** The city's server; the JVM system property seldefen.apiBaseUrl points the app at another one. */
private val API_BASE_URL: String
    get() = System.getProperty("seldefen.apiBaseUrl", "https://e-primariaclujnapoca.ro")

suspend fun HttpClient.getParkingList(): ParkingListDTO =
    prepareGet {
        // API_BASE_URL is a getter, so each call rereads the system property.
        url("$API_BASE_URL/SeldeFen/index.php")
        parameter("do", "lista_parcari")
    }.execute().body()

suspend fun HttpClient.getCarStatus(carPlate: String): String =
    submitForm(
        url = "$API_BASE_URL/ridicari_auto/index.php",
        formParameters = parametersOf("nrauto", carPlate),
    ).body()
