/*
 * Forwards an observed lifecycle value, with the stored target, to one of two static handlers
 * chosen by caseIndex. Index 0 hands a Resource to the categories manager, and any other index
 * hands a List to the story details screen.
 */
package ch.valneza.disco.ui.screens.main.domain;

import androidx.lifecycle.Observer;

import ch.valneza.disco.ui.screens.story.StoryDetailsFragment;
import ch.valneza.unitysdk.data.repository.util.Resource;

import java.util.List;

// Shared observer; caseIndex selects which target handler receives the value.
public final class ActiveCategoriesObserver implements Observer {
    public final int caseIndex;
    public final Object target;

    public ActiveCategoriesObserver(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Observer is used raw, so both casts are unchecked, and an emitted value or target of the
        // wrong type throws ClassCastException here.
        switch (this.caseIndex) {
            case 0: {
                ActiveCategoriesManager.onCategoriesChanged((ActiveCategoriesManager)this.target, (Resource)value);
                return;
            }
            default: {
                StoryDetailsFragment.onItemsChanged((StoryDetailsFragment)this.target, (List)value);
                return;
            }
        }
    }
}
