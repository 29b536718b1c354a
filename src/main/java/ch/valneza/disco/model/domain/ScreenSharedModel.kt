package ch.valneza.disco.model.domain

/**
 * Base of the models that screens send each other through ScreenSharedModelManager.
 */
abstract class ScreenSharedModel
