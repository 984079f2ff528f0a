package ilog.jum.util;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * A moment given to the minute, such as the release date of a module.
 */
public final class IluTime implements Serializable {

	static final long serialVersionUID = 1L;
	private final LocalDateTime fTime;

	public IluTime(final int year, final int month, final int day, final int hour, final int minute) {
		fTime = LocalDateTime.of(year, month, day, hour, minute);
	}

	public String getYYYYMMDDHHMM() {
		return fTime.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"));
	}

	@Override
	public String toString() {
		return fTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
	}
}
