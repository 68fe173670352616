/*
 * Declares fourteen string resources as lazy properties on Res.string and a collector that adds
 * them all to a caller's map. Every entry points into the same values file, each at its own byte
 * offset and length, so each text is read from a slice of one shared file. The collector reads
 * each property, which creates each StringResource on first use and reuses it afterward.
 */
package seldefen.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Every item path below is built from this prefix, which matches the one Res.readBytes and
 * Res.getUri add.
 */
private const val MD: String = "composeResources/seldefen.composeapp.generated.resources/"

@ResourceContentHash(492619289)
internal val Res.string.appDescription: StringResource by lazy {
      // The first argument is the id with a "string:" prefix, the second the bare key; the item
      // reads 98 bytes starting at offset 10 of the shared file.
      StringResource("string:appDescription", "appDescription", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 98),
      ))
    }

@ResourceContentHash(619146151)
internal val Res.string.appName: StringResource by lazy {
      // Slices sit back to back with one byte between them: the previous one ends at 10 + 98 =
      // 108, so this one starts at 109, and 109 + 31 = 140 puts the next at 141.
      StringResource("string:appName", "appName", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 109, 31),
      ))
    }

@ResourceContentHash(-458556829)
internal val Res.string.available: StringResource by lazy {
      StringResource("string:available", "available", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 141, 29),
      ))
    }

@ResourceContentHash(-557950264)
internal val Res.string.capacity: StringResource by lazy {
      StringResource("string:capacity", "capacity", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 171, 28),
      ))
    }

@ResourceContentHash(2083824498)
internal val Res.string.carPlate: StringResource by lazy {
      StringResource("string:carPlate", "carPlate", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 200, 28),
      ))
    }

@ResourceContentHash(1449907371)
internal val Res.string.errorGetData: StringResource by lazy {
      // This slice ends at 229 + 60 = 289, so the next entry starts at 290.
      StringResource("string:errorGetData", "errorGetData", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 229, 60),
      ))
    }

@ResourceContentHash(778461406)
internal val Res.string.full: StringResource by lazy {
      StringResource("string:full", "full", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 290, 20),
      ))
    }

@ResourceContentHash(148823281)
internal val Res.string.info: StringResource by lazy {
      StringResource("string:info", "info", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 311, 20),
      ))
    }

@ResourceContentHash(-1271278518)
internal val Res.string.navigate: StringResource by lazy {
      StringResource("string:navigate", "navigate", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 332, 28),
      ))
    }

@ResourceContentHash(705119740)
internal val Res.string.parkingList: StringResource by lazy {
      StringResource("string:parkingList", "parkingList", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 361, 31),
      ))
    }

@ResourceContentHash(1174520570)
internal val Res.string.quit: StringResource by lazy {
      StringResource("string:quit", "quit", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 393, 20),
      ))
    }

@ResourceContentHash(-1721829073)
internal val Res.string.retry: StringResource by lazy {
      StringResource("string:retry", "retry", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 414, 21),
      ))
    }

@ResourceContentHash(1801743962)
internal val Res.string.search: StringResource by lazy {
      StringResource("string:search", "search", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 436, 22),
      ))
    }

@ResourceContentHash(759028032)
internal val Res.string.towedVehicle: StringResource by lazy {
      // Offsets are fixed numbers, so changing one slice's length without moving every later
      // offset makes later entries read the wrong bytes.
      StringResource("string:towedVehicle", "towedVehicle", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 459, 40),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
      map.put("appDescription", Res.string.appDescription)
      map.put("appName", Res.string.appName)
      map.put("available", Res.string.available)
      map.put("capacity", Res.string.capacity)
      map.put("carPlate", Res.string.carPlate)
      map.put("errorGetData", Res.string.errorGetData)
      map.put("full", Res.string.full)
      map.put("info", Res.string.info)
      map.put("navigate", Res.string.navigate)
      map.put("parkingList", Res.string.parkingList)
      map.put("quit", Res.string.quit)
      map.put("retry", Res.string.retry)
      map.put("search", Res.string.search)
      map.put("towedVehicle", Res.string.towedVehicle)
    }
