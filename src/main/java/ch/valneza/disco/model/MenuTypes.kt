package ch.valneza.disco.model

/**
 * The menus of the menus response, matched by their type; SITEMAP is filled from the sitemap.
 */
enum class MenuTypes(val categoryName: String) {
    TOP_NAVIGATION("topNavigation"),
    MENU("menu"),
    MENU_FOOTER("menuFooter"),
    SITEMAP("sitemap")
}
