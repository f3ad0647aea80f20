package manel.gavalda.com.mytime.GestionDatos;

import java.io.Serializable;

/**
 *  @Clase Colegas    La clase Colegas, conrresponde a la tabla "Colegas" de nuestra BaseDatos.
 *                    Es una representación de un usuario y sus propiedades.
 */

public class Colega implements Serializable {

    // Propiedades
    private String propietarioId;
    /**
     * Property names are matched by name to the table's columns, so renaming one changes what is
     * stored and read; Serializable lets instances travel in Intent extras.
     */
    private String name;
    private String email;

    // Gettes y Setters
    public String getEmail() {
        return email;
    }

    public String getPropietarioId() {
        return propietarioId;
    }

    public String getName() {return name;}

    public void setName(String valor) {
        this.name = valor;
    }

    public void setEmail(String valor) {
        this.email = valor;
    }

    public void setPropietarioId(String valor) {
        this.propietarioId = valor;
    }

}
