/*
 * Holds the target-specific story API. default builds a new instance on each access, with an
 * implementation that overrides no members.
 */
package ch.valneza.unitystory.domain

import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI

class StoryTargetSpecificDependencies(val storyTargetSpecificAPI: StoryTargetSpecificAPI) {
    companion object {
        val default: StoryTargetSpecificDependencies get() = StoryTargetSpecificDependencies(storyTargetSpecificAPI = object : StoryTargetSpecificAPI {})
    }
}
