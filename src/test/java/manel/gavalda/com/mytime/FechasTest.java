/*
 * Runs the Fechas conversions under three default zones, one behind Madrid and two ahead of it,
 * and expects the same Madrid-midnight Date and weekday each time. The finally block restores the
 * JVM zone afterwards. Expected values come from java.time in Madrid, so they do not depend on the
 * formatters in Fechas.
 */
package manel.gavalda.com.mytime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.TimeZone;

import manel.gavalda.com.mytime.Extras.Fechas;

/** The date rules that the screens' queries rest on (Extras.Fechas), whatever the JVM's zone. */
public class FechasTest {

    private static final ZoneId MADRID = ZoneId.of("Europe/Madrid");

    private static Date medianoche(LocalDate dia) {
        return Date.from(dia.atStartOfDay(MADRID).toInstant());
    }

    @Test
    public void reglasDeFechas() throws Exception {
        TimeZone zona = TimeZone.getDefault();
        try {
            // Auckland is far ahead of Madrid and Los Angeles is behind it, so a value computed in
            // the default zone would land on a neighbouring day in at least one of them.
            for (String otra : new String[]{"UTC", "America/Los_Angeles", "Pacific/Auckland"}) {
                TimeZone.setDefault(TimeZone.getTimeZone(otra));
                Fechas fechas = new Fechas();
                LocalDate lunes = LocalDate.of(2026, 12, 14);
                assertEquals(medianoche(lunes), fechas.convertirFecha("14/12/2026"));
                assertEquals("14/12/2026", fechas.convertirDataBD(fechas.convertirFecha("14/12/2026")));
                // Date.toString prints in the current default zone, so this round trip exercises
                // the parse fallback in convertirFecha under every zone.
                assertEquals(medianoche(lunes), fechas.convertirFecha(medianoche(lunes).toString()));
                assertNull(fechas.convertirFecha("31/02/2026"));

                String[] dias = {"lunes", "martes", "miercoles", "jueves", "viernes", "sabado", "domingo"};
                for (int i = 0; i < 7; i++) {
                    assertEquals(otra, dias[i], fechas.obtenerDiaActualbyvar(medianoche(lunes.plusDays(i))));
                }
                LocalDate hoy = LocalDate.now(MADRID);
                assertEquals(medianoche(hoy), fechas.obtenerFechaActual());
                assertEquals(dias[hoy.getDayOfWeek().getValue() - 1], fechas.obtenerDiaActual());
            }
        } finally {
            TimeZone.setDefault(zona);
        }
        Fechas fechas = new Fechas();
        // toMins does not depend on a zone, so it is checked once, outside the loop: 8 * 60 + 30 =
        // 510 and 23 * 60 + 59 = 1439.
        assertEquals(0, fechas.toMins("00:00"));
        assertEquals(510, fechas.toMins("08:30"));
        assertEquals(1439, fechas.toMins("23:59"));
    }
}
