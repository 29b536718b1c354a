/*
 * Implements ActivityEmbeddingComponent with an empty body, adding no members of its own.
 */
package app.support;

import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

public final class EmbeddingComponentStub implements ActivityEmbeddingComponent {
}
