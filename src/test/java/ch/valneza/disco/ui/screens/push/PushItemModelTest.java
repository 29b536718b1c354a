/*
 * A plain JUnit test of the push prompt model: the model is built with group items, some of them
 * enabled, and getSelectedGroups is checked to join the enabled keys with commas in list order,
 * giving an empty string when none is enabled.
 */
package ch.valneza.disco.ui.screens.push;

import ch.valneza.disco.ui.screens.push.model.PushItem;
import ch.valneza.disco.ui.screens.push.model.PushItemModel;
import ch.valneza.disco.ui.screens.push.model.PushPromptStep;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** The topics the push prompt registers are the keys of the groups left switched on, in order. */
public class PushItemModelTest {

  /**
   * Builds a group whose key is also part of its title; the two null arguments are left unset.
   */
  private static PushItem group(String key, boolean enabled) {
    return new PushItem("Title " + key, key, null, null, enabled);
  }

  @Test
  public void selectedGroupsAreTheEnabledKeysInOrder() {
    PushItemModel model = new PushItemModel(Collections.emptyList(),
        Arrays.asList(group("news", true), group("sport", false), group("local", true)), PushPromptStep.PUSH_GROUP);
    // "sport" is off, so it drops out and the other two keep their order.
    assertEquals("news,local", model.getSelectedGroups());

    model.setPushGroups(Collections.singletonList(group("sport", false)));
    // Replacing the groups with a single disabled one leaves nothing to join.
    assertEquals("", model.getSelectedGroups());
  }
}
