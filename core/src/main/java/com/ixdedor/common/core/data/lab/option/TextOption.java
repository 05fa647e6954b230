/*
 * Free-text option that adds a maximum length and a multiline flag to Option. Both fields
 * serialize as "maxlength" and "multiline" when the active Jackson view is IQViews.Basic, Option
 * or a subclass of either. When left unset they default to 0 and false.
 */
package com.ixdedor.common.core.data.lab.option;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonView;
import com.ixdedor.common.core.io.IQViews;

/**
 * <strong>TextOption</strong>
 */
@JsonTypeName("text")
public class TextOption extends Option {

	@JsonProperty("maxlength")
	@JsonView(value = {IQViews.Basic.class, Option.class})
	private int maxlength;

	@JsonProperty("multiline")
	@JsonView(value = {IQViews.Basic.class, Option.class})
	private boolean multiline;

	public int getMaxlength() {
		return maxlength;
	}

	public void setMaxlength(int maxlength) {
		this.maxlength = maxlength;
	}

	public boolean isMultiline() {
		return multiline;
	}

	public void setMultiline(boolean multiline) {
		this.multiline = multiline;
	}
}
