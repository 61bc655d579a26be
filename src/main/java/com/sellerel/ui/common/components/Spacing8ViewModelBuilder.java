package com.sellerel.ui.common.components;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Builder for a Spacing8View model, which has no content fields, only its id.
 */
@EpoxyBuildScope
public interface Spacing8ViewModelBuilder {
  /**
   * Only string-key ids are on this builder; the numeric id overloads exist on the model class
   * itself.
   */
  Spacing8ViewModelBuilder id(CharSequence key);

  Spacing8ViewModelBuilder id(CharSequence key, CharSequence... otherKeys);
}
