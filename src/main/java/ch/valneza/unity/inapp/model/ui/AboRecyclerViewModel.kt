package ch.valneza.unity.inapp.model.ui

import ch.valneza.unity.disco.base.model.AboProduct

/** The rows of the shop's list, top to bottom: top header, section headers, products, footer. */
sealed class AboRecyclerViewModel

class AboTopHeaderModel : AboRecyclerViewModel()

class AboHeaderModel(val title: String?) : AboRecyclerViewModel()

class AboModel(
    val aboProduct: AboProduct,
    var isPurchaseSuccess: Boolean,
    val isFirstProduct: Boolean,
    val durationName: String,
) : AboRecyclerViewModel()

class AboFooterModel(val isUserLoggedIn: Boolean) : AboRecyclerViewModel()
