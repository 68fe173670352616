package seldefen.composeapp.generated.resources

import org.jetbrains.compose.resources.StringResource

/**
 * One lazy holder per string. The typed accessors and the collected map both read these, so all
 * callers get the same StringResource. A new string needs a property here, an accessor and a
 * map entry.
 */
internal object CommonMainString0 {
  public val appDescription: StringResource by lazy {
      Res.string.appDescription
    }

  public val appName: StringResource by lazy {
      Res.string.appName
    }

  public val available: StringResource by lazy {
      Res.string.available
    }

  public val capacity: StringResource by lazy {
      Res.string.capacity
    }

  public val carPlate: StringResource by lazy {
      Res.string.carPlate
    }

  public val errorGetData: StringResource by lazy {
      Res.string.errorGetData
    }

  public val full: StringResource by lazy {
      Res.string.full
    }

  public val info: StringResource by lazy {
      Res.string.info
    }

  public val navigate: StringResource by lazy {
      Res.string.navigate
    }

  public val parkingList: StringResource by lazy {
      Res.string.parkingList
    }

  public val quit: StringResource by lazy {
      Res.string.quit
    }

  public val retry: StringResource by lazy {
      Res.string.retry
    }

  public val search: StringResource by lazy {
      Res.string.search
    }

  public val towedVehicle: StringResource by lazy {
      Res.string.towedVehicle
    }
}
