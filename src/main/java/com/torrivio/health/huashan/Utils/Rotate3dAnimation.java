/*
 * Each frame, rotates a view about the Y axis from fromDegrees to toDegrees while shifting it
 * along the camera's Z axis by up to depth, pivoting about (centerX, centerY). The Camera is
 * created in initialize and used in applyTransformation, so initialize must run first, as the
 * Animation framework arranges.
 */
package com.torrivio.health.huashan.Utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 通过翻转做一个3D动画
 */
public class Rotate3dAnimation extends Animation {
	private final float fromDegrees;
	private final float toDegrees;
	/**
	 * Not final, so setmCenterX can move the pivot's x while the animation runs.
	 */
	private  float centerX;//旋转中心的x坐标
	private final float centerY;//旋转中心的y坐标
	private final float depth;
	private final boolean reverse;
	private Camera camera;

	public Rotate3dAnimation(float fromDegrees, float toDegrees,
			float centerX, float centerY, float depth, boolean reverse) {
		this.fromDegrees = fromDegrees;
		this.toDegrees = toDegrees;
		this.centerX = centerX;
		this.centerY = centerY;
		this.depth = depth;
		this.reverse = reverse;
	}

	public void setmCenterX(float x){
		this.centerX=x;
	}
	@Override
	public void initialize(int width, int height, int parentWidth,
			int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera();
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		final float fromDegrees = this.fromDegrees;
		// Linear step: from 0 to 90 degrees at time 0.5 gives 45.
		float degrees = fromDegrees
				+ (toDegrees - fromDegrees) * interpolatedTime;
		final float centerX = this.centerX;
		final float centerY = this.centerY;
		final Camera camera = this.camera;

		final Matrix matrix = t.getMatrix();

		// save and restore bracket the camera changes, so the translation and rotation start fresh
		// each frame instead of adding up.
		camera.save();
		// With reverse, Z goes from 0 to depth as time runs; without it, Z goes from depth back to
		// 0.
		if (reverse) {
			camera.translate(0, 0, depth * interpolatedTime);
		} else {
			camera.translate(0, 0, depth * (1.0f - interpolatedTime));
		}
		camera.rotateY(degrees);
		camera.getMatrix(matrix);
		camera.restore();

		// Moves the pivot to the origin before the camera matrix and back after it, so the view
		// turns about its center rather than its top-left corner.
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}
}
