/*
 * Gives every model type JSON conversion through one Gson configuration. GetGson builds a fresh
 * Gson on each call, keeps only @Expose fields, and plugs in the nested adapters so that every
 * IntegerId is written and read as a bare integer. Both toJson and the static fromJson go through
 * GetGson, and subclasses cast the result of fromJson to their own type.
 */
package com.vallaro.rex.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class RexObject {
	private static class IntegerIdSerializer implements JsonSerializer<IntegerId> {  
	    public JsonElement serialize(final IntegerId src, final Type typeOfSrc, final JsonSerializationContext context) {
	        return new JsonPrimitive(src.getId());  
	    }  
	}

	private static class IntegerIdDeserializer implements JsonDeserializer<IntegerId> {
	  public IntegerId deserialize(	final JsonElement json,
			  						final Type typeOfT,
			  						final JsonDeserializationContext context)
	                               throws JsonParseException {
	      // Accepts only a JSON primitive; an object such as {"Id":5} makes getAsJsonPrimitive
	      // throw IllegalStateException.
	      return new IntegerId(json.getAsJsonPrimitive().getAsInt());
	  }
	}
	
	public String toJson() {
		return toJson(false);
	}
	
	public String toJson(final boolean pretty) {
		return GetGson(pretty).toJson(this);
	}
	
	public static final RexObject fromJson(final String json, final Type t) {
		return GetGson(false).fromJson(json, t);
	}

	public static Gson GetGson(final boolean pretty) {
		final GsonBuilder builder = new GsonBuilder();
		
		builder.setDateFormat("yyyy-MM-dd");
		// Serializer and deserializer are registered separately for the same class, and Gson uses
		// each one for its own direction.
		builder.registerTypeAdapter(IntegerId.class, new IntegerIdSerializer());
		builder.registerTypeAdapter(IntegerId.class, new IntegerIdDeserializer());

		builder.excludeFieldsWithoutExposeAnnotation();
		if (pretty) builder.setPrettyPrinting();
		
		return builder.create();
	}
}
