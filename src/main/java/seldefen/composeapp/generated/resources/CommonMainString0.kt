package seldefen.composeapp.generated.resources

import org.jetbrains.compose.resources.StringResource

/**
 * One lazy holder per string. The typed accessors and the collected map both read these, so all
 * callers get the same StringResource. A new string needs a property here, an init function and a
 * map entry.
 */
internal object CommonMainString0 {
  public val appDescription: StringResource by lazy {
      init_appDescription()
    }

  public val appName: StringResource by lazy {
      init_appName()
    }

  public val available: StringResource by lazy {
      init_available()
    }

  public val capacity: StringResource by lazy {
      init_capacity()
    }

  public val carPlate: StringResource by lazy {
      init_carPlate()
    }

  public val errorGetData: StringResource by lazy {
      init_errorGetData()
    }

  public val full: StringResource by lazy {
      init_full()
    }

  public val info: StringResource by lazy {
      init_info()
    }

  public val navigate: StringResource by lazy {
      init_navigate()
    }

  public val parkingList: StringResource by lazy {
      init_parkingList()
    }

  public val quit: StringResource by lazy {
      init_quit()
    }

  public val retry: StringResource by lazy {
      init_retry()
    }

  public val search: StringResource by lazy {
      init_search()
    }

  public val towedVehicle: StringResource by lazy {
      init_towedVehicle()
    }
}
