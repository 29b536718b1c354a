package ch.valneza.disco.domain.usecase.exceptions

/**
 * A category request that needs no action (nothing to load or show); its results are dropped.
 */
class CategoryNoActionThrowable : Throwable()
