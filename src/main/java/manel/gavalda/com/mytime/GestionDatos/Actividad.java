/*
 * Data holder for one activity record: start and end dates, start and end times kept as strings,
 * an active flag, one Boolean per weekday, ids for the record and its owner, and a description.
 * The fields are public and are also reachable through getters and setters. The class is
 * Serializable, so an instance can be written and read with Java object serialization.
 */
package manel.gavalda.com.mytime.GestionDatos;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; changing the
 * fields makes previously serialized instances unreadable.
 */
public class Actividad implements Serializable {


    public Date fechafin, fechainicio;
    /**
     * Times are plain strings; nothing here checks their format or that horainicio comes before
     * horafin.
     */
    public String horainicio, horafin;
    /**
     * Boxed Booleans start as null, not false, so unboxing an unset one (for example, if
     * (getLunes())) throws NullPointerException.
     */
    public Boolean activa, lunes, martes, miercoles, jueves, viernes, sabado, domingo;
    public String objectId, propietarioId, desc;

    //OBJETOS GETTERS

    public Date getFechafin() {
        return fechafin;
    }

    public Date getFechainicio() {
        return fechainicio;
    }

    public String getHorainicio() {
        return horainicio;
    }

    public String getHorafin() {
        return horafin;
    }

    public Boolean getActiva() {
        return activa;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getPropietarioId() {
        return propietarioId;
    }

    public String getDesc() {
        return desc;
    }

    public Boolean getLunes() {
        return lunes;
    }

    public Boolean getMartes() {
        return martes;
    }

    public Boolean getMiercoles() {
        return miercoles;
    }

    public Boolean getJueves() {
        return jueves;
    }

    public Boolean getViernes() {
        return viernes;
    }

    public Boolean getSabado() {
        return sabado;
    }

    public Boolean getDomingo() {
        return domingo;
    }

    //OBJETOS SETTERS

    public void setFechaFin(Date valor) {
        // Setter names capitalise the second word (setFechaFin), while getters follow the field
        // (getFechafin). Bean-style tools that pair accessors by name therefore see two different
        // properties.
        fechafin = valor;
    }

    public void setFechaInicio(Date valor) {
        fechainicio = valor;
    }

    public void setHoraInicio(String valor) {
        horainicio = valor;
    }

    public void setHoraFin(String valor) {
        horafin = valor;
    }

    public void setActiva(Boolean valor) {
        activa = valor;
    }

    public void setObjectId(String valor) {
        objectId = valor;
    }

    public void setPropietarioId(String valor) {
        propietarioId = valor;
    }

    public void setDesc(String valor) {
        desc = valor;
    }

    public void setLunes(Boolean valor) {
        lunes = valor;
    }

    public void setMartes(Boolean valor) {
        martes = valor;
    }

    public void setMiercoles(Boolean valor) {
        miercoles = valor;
    }

    public void setJueves(Boolean valor) {
        jueves = valor;
    }

    public void setViernes(Boolean valor) {
        viernes = valor;
    }

    public void setSabado(Boolean valor) {
        sabado = valor;
    }

    public void setDomingo(Boolean valor) {
        domingo = valor;
    }
}
