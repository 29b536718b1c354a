package ch.valneza.disco.ui.screens.push.model

/** The pages of the push prompt: intro, registered, choose topics, and closing it. */
enum class PushPromptStep { INTRO, REGISTERED, PUSH_GROUP, EXIT }
