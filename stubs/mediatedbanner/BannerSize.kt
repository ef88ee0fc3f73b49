// Stand-in for the ad SDK that loads these adapters (the host): only the API they use.
// Kotlin, since a caller passes its arguments by name.
package mediatedbanner

class BannerSize(val width: Int, val height: Int)
