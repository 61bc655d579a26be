package com.sellerel.ui.common.components;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Builder for a Spacing4View model, which has no content fields, only its id.
 */
@EpoxyBuildScope
public interface Spacing4ViewModelBuilder {
  /**
   * Only string-key ids are on this builder; the numeric id overloads exist on the model class
   * itself.
   */
  Spacing4ViewModelBuilder id(CharSequence key);

  Spacing4ViewModelBuilder id(CharSequence key, CharSequence... otherKeys);
}
