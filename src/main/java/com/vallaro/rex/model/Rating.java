/*
 * Models a bounded score with minimum, maximum, value and weight, and enforces the bounds through
 * isValid, which throws a plain Exception when any rule fails. The constructors and reset set all
 * fields together and then validate, while setValue, setWeight and setRandom change fields without
 * validating. getStandardizedRating maps the value onto 0 to 100.
 */
package com.vallaro.rex.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import java.util.Random;

public class Rating extends RexObject {
	@Expose
	protected	float	Min;
	@Expose
	protected	float	Max;
	@Expose
	protected	float	Range;
	@Expose
	protected	float	Rating;
	@Expose
	protected	float	Weight;

	@Expose
	protected	Float	NormRating;
	
	/**
	 * The fixed seed makes setRandom yield the same sequence on every run, and all instances share
	 * this one generator.
	 */
	private	static	Random	RatingGenerator = new Random(721L); 

	Rating()
			throws Exception {
		Min		= 1.0F;
		Max		= 5.0F;
		Rating	= Min;
		Range	= Max - Min;
		
		NormRating = null;
		
		Weight	= 1.0F;
		isValid();
	}
	
	Rating(	final float ratingMin,
			final float ratingMax)
			throws Exception {
		// NaN marks a rating with no value yet; isValid accepts NaN, so this passes whenever the
		// bounds are valid.
		reset(ratingMin, ratingMax, Float.NaN);
	}

	Rating(	final float ratingMin,
			final float ratingMax,
			final float ratingValue)
			throws Exception {
		reset(ratingMin, ratingMax, ratingValue);
	}
	
	public static Rating fromJson(final String json) {
		// Uses a plain Gson instance rather than RexObject.GetGson, so the Expose filter and the
		// IntegerId adapters do not apply here.
		return new Gson().fromJson(json, Rating.class);
	}
	
	public Rating reset(	final float ratingMin,
							final float ratingMax,
							final float ratingValue) 
						throws Exception {
		Min		= ratingMin;
		Max		= ratingMax;
		Rating	= ratingValue;
		Weight	= 1.0F;
		Range	= Max - Min;
		
		NormRating = null;
		
		isValid();
		return this;
	}

	public void setValue(final float ratingValue)
			throws Exception {
		Rating = ratingValue;
	}

	public void setValue(final float ratingValue,
			             final float weight)
			throws Exception {
		Rating = ratingValue;
		Weight = weight;
	}
	
	public void setWeight(final float weight)
			throws Exception {
		Weight = weight;
	}
	
	public Rating setRandom()
			throws Exception {
		// nextFloat lies in [0, 1), so the result lies in [Min, Max); with Min 1 and Max 5, a draw
		// of 0.5 gives 3.
		setValue(Min + (Range * RatingGenerator.nextFloat()));
		return this;
	}
	
	public float getRating() {
		return Rating;
	}

	public Float getNormRating() {
		return NormRating;
	}

	public float getMin() {
		return Min;
	}
	
	public float getMax() {
		return Max;
	}
	
	public float getWeight() {
		return Weight;
	}
	
	public float getStandardizedRating() {
		// With Min 1, Max 5 and Rating 3 this gives 100 * 2 / 4 = 50; a NaN rating gives NaN.
		return 100.0F * (Rating - Min) / Range;
	}
	
	public void isValid()
			throws Exception {
		boolean valid =		true
						&&	Min >= 0.0F
						&&	Max > Min
						&&	Range == (Max - Min)
						&&	(	(Rating >= Min  && Rating <= Max)
							|| Float.isNaN(Rating))
						&&	Weight >= 0.0F;
		if (!valid) throw new Exception();
	}
}
