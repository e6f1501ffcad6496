/*
 * Picks a random Android resource id from one of two fixed tables of eight: symptom color ids or
 * circle-shape drawable ids. Each call makes a new Random, draws a number from 1 to 8 and reads
 * the table entry one below it, so every entry is equally likely.
 */
package com.torrivio.health.huashan.Utils;

import com.torrivio.health.huashan.R;

import java.util.Random;

public class Common {
	/**
	 * Both tables need exactly eight entries, because the switch reads indexes 0 to 7.
	 */
	static int[] symptomColorIds = {R.color.symptom_color1,R.color.symptom_color2,R.color.symptom_color3,R.color.symptom_color4,R.color.symptom_color5,R.color.symptom_color6,R.color.symptom_color7,R.color.symptom_color8};
	static int[]bgDrawableIds={R.drawable.shape_circle_image1,R.drawable.shape_circle_image2,
                            R.drawable.shape_circle_image3,R.drawable.shape_circle_image4,
                            R.drawable.shape_circle_image5,R.drawable.shape_circle_image6,
                            R.drawable.shape_circle_image7,R.drawable.shape_circle_image8};


	public static int getRadomBg(){
		int id;
		Random r = new Random();
		// nextInt(8) returns 0 to 7, so adding 1 gives 1 to 8; case k reads index k-1, so a draw
		// of 0 becomes case 1 and index 0. The default branch is never taken, but it keeps id
		// assigned on every path.
		switch (r.nextInt(8) + 1) {
			case 1:
				id=symptomColorIds[0];
				break;
			case 2:
				id=symptomColorIds[1];
				break;
			case 3:
				id=symptomColorIds[2];
				break;
			case 4:
				id=symptomColorIds[3];
				break;
			case 5:
				id=symptomColorIds[4];
				break;
			case 6:
				id=symptomColorIds[5];
				break;
			case 7:
				id=symptomColorIds[6];
				break;
			case 8:
				id=symptomColorIds[7];
				break;
			default:
				id=symptomColorIds[0];
		}
		return id;
	}
	/**
	 * Works the same way as getRadomBg, but over the circle drawable table.
	 */
	public static int getRadomBgDrawable(){
		int id;
		Random r = new Random();
		switch (r.nextInt(8) + 1) {
			case 1:
				id=bgDrawableIds[0];
				break;
			case 2:
				id=bgDrawableIds[1];
				break;
			case 3:
				id=bgDrawableIds[2];
				break;
			case 4:
				id=bgDrawableIds[3];
				break;
			case 5:
				id=bgDrawableIds[4];
				break;
			case 6:
				id=bgDrawableIds[5];
				break;
			case 7:
				id=bgDrawableIds[6];
				break;
			case 8:
				id=bgDrawableIds[7];
				break;
			default:
				id=bgDrawableIds[0];
		}
		return id;
	}

}
