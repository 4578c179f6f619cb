/*
 * Extends the map library's BusStep with six boolean display flags for one row of a bus route
 * list, all false by default, and copies the bus line, walk, railway and taxi parts of an existing
 * step.
 */
package com.lorvito.wannengxiaoge.map;

import com.amap.api.services.route.BusStep;

/**
 * 公交导航详细的某一行的数据model类，是在busstep的基础上的扩展。
 */
public class SchemeBusStep extends BusStep {
	private boolean selected = false;

	private boolean expanded = false;

	private boolean dashed = false;

	/**
	 * Plain flags with no link between them; setting one never changes another.
	 */
	private boolean folded = false;

	// 在地图上被高亮显示
	private boolean highlighted = false;

	// 在列表中隐藏显示本行
	private boolean hidden = false;

	/**
	 * A null step gives an object with those four parts left unset; the display flags are never
	 * taken from the source step.
	 */
	public SchemeBusStep(BusStep busStep) {
		if (busStep != null) {
			setBusLine(busStep.getBusLine());
			setWalk(busStep.getWalk());
			setRailway(busStep.getRailway());
			setTaxi(busStep.getTaxi());
		}
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public boolean isHighlighted() {
		return highlighted;
	}

	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public boolean isDashed() {
		return dashed;
	}

	public boolean isFolded() {
		return folded;
	}

	public void setDashed(boolean dashed) {
		this.dashed = dashed;
	}

	public void setFolded(boolean folded) {
		this.folded = folded;
	}

}
