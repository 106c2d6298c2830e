/*
 * Wires four views of a render screen's layout to one click handler on the activity. The
 * constructor finds each view by id inside the given root, keeps it in a field and attaches a
 * debounced listener that forwards the clicked view to target.onClick. The handler tells the
 * buttons apart by the view passed in.
 */
package com.jalnorex.slideshow.features.render;

import android.view.View;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RenderActivity_ViewBinding
  implements Unbinder
{
	public final View viewTxtDone;
	public final View viewLayoutDoneRender;
	public final View viewBtnBack;
	public final View viewTxtCancel;

	/**
	 * Must run after source holds the inflated layout, because a view that cannot be found makes
	 * findRequiredView throw and binding stops there.
	 */
	public RenderActivity_ViewBinding(final RenderActivity target, View source)
	{
		// The quoted text only goes into the error message when the id is missing.
		this.viewTxtDone = Utils.findRequiredView(source, R.id.txt_done, "method 'onClick'");
		this.viewTxtDone.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public final void doClick(View v)
			{
				target.onClick(v);
			}
		});
		this.viewLayoutDoneRender = Utils.findRequiredView(source, R.id.layout_done_render, "method 'onClick'");
		this.viewLayoutDoneRender.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public final void doClick(View v)
			{
				target.onClick(v);
			}
		});
		this.viewBtnBack = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
		this.viewBtnBack.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public final void doClick(View v)
			{
				target.onClick(v);
			}
		});
		this.viewTxtCancel = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClick'");
		this.viewTxtCancel.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public final void doClick(View v)
			{
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind() {
	}
}
