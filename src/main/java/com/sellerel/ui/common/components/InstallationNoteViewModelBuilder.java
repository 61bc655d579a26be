package com.sellerel.ui.common.components;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Builder for a InstallationNoteView model, which has no content fields, only its id.
 */
@EpoxyBuildScope
public interface InstallationNoteViewModelBuilder {
  /**
   * Returns the builder itself, so an id call can be chained with other setters.
   */
  InstallationNoteViewModelBuilder id(CharSequence key);

  InstallationNoteViewModelBuilder id(CharSequence key, CharSequence... otherKeys);
}
